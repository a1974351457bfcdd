/**
 * Static fields hold settings shared across the program, and the methods convert between the x and
 * t scales and round floats; zurücksetzen restores the five numeric settings but leaves
 * zeichneRaster and fZufallszahlenX as they are.
 */
public class Koordinatenwerte {

    public static double Mittelwert = 0;
    public static double Standartabweichung = 1;
    public static int Messwerte = 11;
    public static int Rangwert = 2;
    public static int Messungen = 20;
    public static boolean zeichneRaster = true;

    public static double[][] fZufallszahlenX = Graph_ChronoHisto.fZufallszahlenX;
    
    public static void zurücksetzen()
    {
        Mittelwert = 0;
        Standartabweichung = 1;
        Messwerte = 11;
        Rangwert = 2;
        Messungen = 20;
    }
    
    public static double skaliere_t(double wert){
        // With Standartabweichung 1 and Messwerte 11 the factor is sqrt(5.5), about 2.345, and
        // skaliere_x multiplies by its inverse.
        return wert/Standartabweichung * Math.sqrt(Messwerte / 2.0f);
    }
    
    public static double skaliere_x(double wert){
        return wert * Standartabweichung * Math.sqrt(2.0f / Messwerte);
    }
    
    public static float rundeWert(float wert, int dezimalstellen)
    {
        return (float) (Math.round(wert * Math.pow(10, dezimalstellen)) / Math.pow(10, dezimalstellen)); 
    }
    
    public static int getAnzahlDezimalstellen (float zahl)
    {
        // For 0.05, lg is about -1.30, floor gives -2 and negation gives 2 decimal places; values
        // of 1 or more, and zero or negatives through lg, give 0.
        float lgWert = (float) (Math.floor(lg(zahl))*-1);
        if(lgWert < 0.0f)return 0;
        
        return (int) lgWert;
    }
    
    public static float lg(float zahl)
    {
        if (zahl > 0)return (float)(Math.log(zahl) / Math.log(10)); 
        
        return 0.0f;
    }
}
