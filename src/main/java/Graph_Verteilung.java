/*
 * Draws a density curve for every rank from 1 to Koordinatenwerte.Messwerte, together with the
 * normal density itself, and marks the selected rank with its approximate mean. The constructor
 * starts a thread that calls repaint every 100 ms. Each paint recomputes all curves through
 * Berechne_1, turns them into pixels with calcPosX2 and calcPosY3, and draws them with
 * drawPolylineFat before the axis and its labels. Scaling lives in static fields shared by all
 * instances. The yMax2 value set at the end of Berechne_1 fixes the vertical scale for the next
 * computation.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class Graph_Verteilung extends JPanel implements Runnable{

  private static StatFunctions st=new StatFunctions();
	private static final long serialVersionUID = -8029634734071358144L;
	

	public boolean visible_norm=true;
	
	
	public static double standartabweichungRangwert;
	public static float mittelwertGesamt;
	public static float mittelwertRangwert;
	
  public static double anzahlKlassen;
	public static double höchsteZahl;
	public static int counterKlassen;
	public static double klassenBreite;
	public static double k;
	public static double l;
	public static double untereKlassengrenze;
	public static double obereKlassengrenze;
	
	
	private static double xMin2=0.00;
    private static double xMax2=0.1;
    
    private static double yMin2=0.0;
    /**
     * Top of the vertical scale for calcPosY2 and calcPosY3, starting at 2. Berechne_1 overwrites
     * it only after it has mapped its curves, so each new value takes effect on the following
     * computation.
     */
    private static double yMax2=2;
    
	/**
	 * Bottom of every vertical scale and the lower clamp for densities; setAchsenGrenzen replaces
	 * a requested 0 by -1.
	 */
	private static float yMin =(float) 0.00;
	/**
	 * These initializers read Koordinatenwerte once, when the class is loaded. Later changes to
	 * the standard deviation or the number of measurements reach xMin, xMax and yMax only through
	 * setAchsenGrenzen.
	 */
	private static double yMax =Koordinatenwerte.Messungen;
	private static float xMin =(float) -(Koordinatenwerte.Standartabweichung*4.0);
	private static float xMax =(float) (Koordinatenwerte.Standartabweichung*4.0); 
	private static float yStep = xMax/ Koordinatenwerte.Messungen;
    private static float xStep = (float) ((Koordinatenwerte.Standartabweichung*8.0))/10;
    /**
     * y value of the horizontal axis in calcPosY. With yMin 0 it lands at height*(1 - 2/yMax)
     * pixels, e.g. 490 when yMax is 100.
     */
    private static float yNull=2;
    private static float xNull= (float) -(Koordinatenwerte.Standartabweichung*4.0);
    public int width;
    public int width2;
    /**
     * Horizontal pixel shift added to every calcPosX and calcPosX2 result.
     */
    public int offset=50;
    public int offset2=350;
    public int height;
    /**
     * Pixel height that calcPosY3 maps onto; height is used by calcPosY and calcPosY2.
     */
    public int height2;
  
    private Font fontBeschriftung; 
    
   
 
    private static final Font    BESCHRIFTUNG       = new Font("Arial", Font.PLAIN, 18);
    
    private static final Font    BESCHRIFTUNG2       = new Font("Arial", Font.PLAIN, 10);
    private static final Color   ACHSENFARBE        = Color.black;
 
    private FontMetrics fmBeschriftung;
    

    
   
    public Graphics   g;
    

    /**
     * Screen x of each of the width sample points; every curve uses this same array for its x
     * nodes.
     */
    private int xWerte_1[];
    
 
    /**
     * Screen y of the red normal density curve.
     */
    private int yWerte_1[];
 
   
    
    private int xWerte_2[];
   
    private int yWerte_2[];

    private int xWerte_3[];
   
    private int yWerte_3[];

    private int xWerte_4[];
    
    private int yWerte_4[];

    

    /**
     * st.pnorm result at each sample point, used as F in the rank formula.
     */
    private double yValue_G[];
	
    private double rangMittelwerte[];

    

    /**
     * Approximate mean of each rank's curve, where index k holds rank k+1.
     */
    private double mittelwert[];
    
    public static double fZufallszahlenX[][];
   
    private static double xValue[],yValue[],xValue2[],yValue2[],xValue3[],yValue3[];

  
    private static double fKlassenmitten[], fKlassengrenzen[], fVerteilung[];
    
    private static double mittelwertAlleRangwerte[], standartabweichungAlleRangwerte[];
	
	private static double max2AlleRangwerte[][], yValueAlleRangwerte[][],xValueAlleRangwerte[][];
    
    /**
     * Row k holds the screen y of rank k+1 at each sample point; the Sortiert copy holds each row
     * in ascending order.
     */
    private static int yWerteAlleRangwerte[][], xWerteAlleRangwerte[][], yWerteAlleRangwerteSortiert[][];
    
    public static double fZufallszahlenRangwert[];
    
    public static double fZufallszahlenAlleRangwerte2[][];
   
    private static double normalDichteWerte[],normalDichteWerte2[], koeffizientA[],koeffizientB[], 
	                      koeffizientA2[],koeffizientB2[];
    
    private static double sigmaZufallszahlen_2[];
    private static double differenzZufall_Gesamt[];
    private static double sigmaZufall_Gesamt[];
    private Image img=null;
	
	private static Thread thread;
	
	private volatile boolean running =true;	
	 /**
	  * Points at the most recently constructed panel.
	  */
	 private static Graph_Verteilung chef;

	/**
	 * Fixes the panel sizes and resets Koordinatenwerte before starting the repaint thread, so the
	 * first paint already sees the reset values. Each new instance replaces the static thread and
	 * chef references.
	 */
	public Graph_Verteilung(){
	  chef=this;
	  fontBeschriftung = new Font("Dialog", Font.BOLD, 12);
      fmBeschriftung=getFontMetrics(fontBeschriftung);
      width=530;
      height=500;
      width2=530;
      height2=355;
      Koordinatenwerte.zurücksetzen(); 
      thread = new Thread(this);
      thread.start();
	   
      
  }
	
	  /**
	   * Renders into a fresh off-screen image of width by height pixels, then copies it with one
	   * drawImage call, so a half-drawn frame is not shown. The image is recreated on every call.
	   */
	  public void update(Graphics g) {	
		  img = createImage(width, height);
		  Graphics buffer = img.getGraphics();
		  paint(buffer); 
		  buffer.dispose();
		  g.drawImage(img, 0, 0, this);
	  }
	
	/**
	 * Diagramm mit Verteilung und Rangwertverteilung & Mittelwert der Rangwertverteilung
	 * @param g
	 */
	public void paint(Graphics g) {
		

	      g.setColor(new Color(255,255,255));
	      g.fillRect(0,0,1000,1000); // ganzer Bildschirm
	      if (Koordinatenwerte.zeichneRaster) {g.setColor(new Color(0,0,0));}

	    	// The input controls are switched off on every paint, which the repaint thread
	    	// triggers about ten times a second.
	    	SwingFrame.jSliderMittelwert.setEnabled(false);
	  		SwingFrame.jSliderStabw.setEnabled(false);
	  		SwingFrame.jSliderMessungen.setEnabled(false);
	  	    SwingFrame.jTextFieldMittelwert.setEnabled(false);
	  	    SwingFrame.jTextFieldStabw.setEnabled(false);
	  	    SwingFrame.jTextFieldMessungen.setEnabled(false);
	  	    SwingFrame.jButtonNeueSimulation.setEnabled(false);
	  		// Berechne_1 rebuilds all curve arrays first. The drawing below relies on
	  		// yWerteAlleRangwerte, xWerte_1 and mittelwert matching the current Messwerte.
	  		Berechne_1(0);
	  		
	  		//y-Wert nach größe Sortieren!
	  		yWerteAlleRangwerteSortiert=new int[Koordinatenwerte.Messwerte][width];
	  		// Each row is copied first, so sorting leaves the original point order intact for
	  		// drawing the curves.
	  		for(int i=0;i<=Koordinatenwerte.Messwerte-1;i++){
	  			  for(int s=0;s<width;s++){
	  				yWerteAlleRangwerteSortiert[i][s]=yWerteAlleRangwerte[i][s];
	  			  }
	  		}
	  		// Selection sort per row: each pass moves the largest remaining value to position j,
	  		// leaving the row ascending. Index 0 then holds the smallest screen y, which is the
	  		// highest point of that rank's curve.
	  		for(int i=0;i<=Koordinatenwerte.Messwerte-1;i++){
	  		   for(int j=yWerteAlleRangwerteSortiert[i].length-1;j>=0;j--){
	  			    int max=j;
	  			    for(int k=0;k<j;k++){
	  			    	if(yWerteAlleRangwerteSortiert[i][k]>yWerteAlleRangwerteSortiert[i][max]){
	  			    		max=k;
	  			    	}
	  			    }  
	  			    int hilf=yWerteAlleRangwerteSortiert[i][max];
	  			    yWerteAlleRangwerteSortiert[i][max]=yWerteAlleRangwerteSortiert[i][j];
	  			    yWerteAlleRangwerteSortiert[i][j]=hilf;
	  			 }
	  		}
	  		
	    	g.setFont(BESCHRIFTUNG);
	    	g.drawString("Verteilung aller Rangwerte",210,50);
	    	g.drawLine(210, 53, 420, 53);
	    	// Every rank is drawn in gray except the selected one, Koordinatenwerte.Rangwert-1,
	    	// which is blue. The red normal curve and both legend entries are redrawn inside this
	    	// loop after each rank curve.
	    	for(int i=0;i<=Koordinatenwerte.Messwerte-1;i++){
	    	
	    	g.setColor(Color.gray);
	    	 if(i==Koordinatenwerte.Rangwert-1){
	    	 g.setColor(Color.blue);
	    	 }
	    	
	    	 drawPolylineFat( xWerte_1,yWerteAlleRangwerte[i] , 1, g);
	    	
	    	 g.setColor(Color.red);
	    	 g.setFont(BESCHRIFTUNG2);
	    	 g.drawString("Normalverteilung", 500, 20);
	    	 g.drawLine(470, 15, 480, 15);
	    	 g.drawLine(470, 16, 480, 16);
	    	 g.drawLine(470, 14, 480, 14);
	    	 
	    	 drawPolylineFat( xWerte_1,yWerte_1 , 1, g);
	    	 
	    	 
	    	 g.setColor(Color.blue);
	    	 g.drawString("Verteilung Rangwert", 500, 40);
	    	 g.drawLine(470, 35, 480, 35);
	    	 g.drawLine(470, 36, 480, 36);
	    	 g.drawLine(470, 34, 480, 34);
	    	 
	    	 if(i==Koordinatenwerte.Rangwert){
	    		 }
	    	 
	    	}
	    	
	    	for(int i=0;i<=Koordinatenwerte.Messwerte-1;i++){
	    		for(int k=0;k<width;k++){
	    		}
				 g.setColor(Color.gray);

	    		 // Beschriftung nur fuer den gewaehlten Rangwert
	    		 if(i==Koordinatenwerte.Rangwert-1){
	    			 g.setColor(Color.blue);
	    			 g.setFont(BESCHRIFTUNG2);

				 // Placement depends on the peak's screen y. Below 200, the label hangs on a
				 // horizontal line at the peak's height; otherwise it is lifted above the peak.
				 if(yWerteAlleRangwerteSortiert[i][0]<200){

				    // Ranks above rundeWert(Messwerte/2, 0) get a label extending 240 pixels to
				    // the right of the mean line; the others extend it to the left.
				    if(Koordinatenwerte.rundeWert((Koordinatenwerte.Messwerte/2), 0)<Koordinatenwerte.Rangwert){
				       	
				    	g.drawLine(calcPosX2(mittelwert[i])+offset, yWerteAlleRangwerteSortiert[i][0], calcPosX2(mittelwert[i])+offset+240,yWerteAlleRangwerteSortiert[i][0]);
				        g.drawLine(calcPosX2(mittelwert[i])+offset, 450, calcPosX2(mittelwert[i])+offset, yWerteAlleRangwerteSortiert[i][0]);
					    g.drawString("Verteilung des Rangwertes ",calcPosX2(mittelwert[i])+offset+15, yWerteAlleRangwerteSortiert[i][0]-5);
					    g.setColor(Color.red);
					    g.drawString(""+(i+1), calcPosX2(mittelwert[i])+offset+145, yWerteAlleRangwerteSortiert[i][0]-5);
					    g.setColor(Color.blue);
					    g.drawString(" ( Mittelwert", calcPosX2(mittelwert[i])+offset+155, yWerteAlleRangwerteSortiert[i][0]-5);
					    g.setColor(Color.red);
					    g.drawString(""+Koordinatenwerte.rundeWert((float)mittelwert[i],2), calcPosX2(mittelwert[i])+offset+215, yWerteAlleRangwerteSortiert[i][0]-5);
					    g.setColor(Color.blue);
					    g.drawString(")", calcPosX2(mittelwert[i])+offset+236, yWerteAlleRangwerteSortiert[i][0]-5);
				        
				    }
				    else{
				    	g.drawLine(calcPosX2(mittelwert[i])+offset, yWerteAlleRangwerteSortiert[i][0], calcPosX2(mittelwert[i])+offset-240,yWerteAlleRangwerteSortiert[i][0]);
					    g.drawLine(calcPosX2(mittelwert[i])+offset, 450, calcPosX2(mittelwert[i])+offset, yWerteAlleRangwerteSortiert[i][0]);
					    g.drawString("Verteilung des Rangwertes ",calcPosX2(mittelwert[i])+offset-240, yWerteAlleRangwerteSortiert[i][0]-5);
					    g.setColor(Color.red);
					    g.drawString(""+(i+1), calcPosX2(mittelwert[i])+offset-112, yWerteAlleRangwerteSortiert[i][0]-5);
					    g.setColor(Color.blue);
					    g.drawString(" ( Mittelwert", calcPosX2(mittelwert[i])+offset-103, yWerteAlleRangwerteSortiert[i][0]-5);
					    g.setColor(Color.red);
					    g.drawString(""+Koordinatenwerte.rundeWert((float)mittelwert[i],2), calcPosX2(mittelwert[i])+offset-43, yWerteAlleRangwerteSortiert[i][0]-5);
					    g.setColor(Color.blue);
					    g.drawString(")", calcPosX2(mittelwert[i])+offset-15, yWerteAlleRangwerteSortiert[i][0]-5);
				        
				    }
			      
				 }
				 else{
				       // A peak y above 250 means a low curve, so the text goes 180 pixels above
				       // the peak, with its underline at 170.
				       if(yWerteAlleRangwerteSortiert[i][0]>250){
    			            g.drawLine(calcPosX2(mittelwert[i])+offset, 450, calcPosX2(mittelwert[i])+offset, yWerteAlleRangwerteSortiert[i][0]-170);
    					    g.drawString("Verteilung des Rangwertes ",calcPosX2(mittelwert[i])+offset-105, yWerteAlleRangwerteSortiert[i][0]-180);
    					    g.setColor(Color.red);
    					    g.drawString(""+(i+1), calcPosX2(mittelwert[i])+offset+25, yWerteAlleRangwerteSortiert[i][0]-180);
    					    g.setColor(Color.blue);
    					    g.drawString(" ( Mittelwert", calcPosX2(mittelwert[i])+offset+37, yWerteAlleRangwerteSortiert[i][0]-180);
    					    g.setColor(Color.red);
    					    g.drawString(""+Koordinatenwerte.rundeWert((float)mittelwert[i],2), calcPosX2(mittelwert[i])+offset+95, yWerteAlleRangwerteSortiert[i][0]-180);
    					    g.setColor(Color.blue);
    					    g.drawString(")", calcPosX2(mittelwert[i])+offset+118, yWerteAlleRangwerteSortiert[i][0]-180);
    				        g.drawLine(calcPosX2(mittelwert[i])+offset+120, yWerteAlleRangwerteSortiert[i][0]-170, calcPosX2(mittelwert[i])+offset-105, yWerteAlleRangwerteSortiert[i][0]-170);
       				   }
       				// Peaks from 200 to 250 inclusive get a 130 pixel gap for the text and 120 for
       				// the line.
       				if((yWerteAlleRangwerteSortiert[i][0]<=250)&&(yWerteAlleRangwerteSortiert[i][0]>=200)){
    			            g.drawLine(calcPosX2(mittelwert[i])+offset, 450, calcPosX2(mittelwert[i])+offset, yWerteAlleRangwerteSortiert[i][0]-120);
    					    g.drawString("Verteilung des Rangwertes ",calcPosX2(mittelwert[i])+offset-105, yWerteAlleRangwerteSortiert[i][0]-130);
    				        g.setColor(Color.red);
    				        g.drawString(""+(i+1), calcPosX2(mittelwert[i])+offset+25, yWerteAlleRangwerteSortiert[i][0]-130);
    					    g.setColor(Color.blue);
    					    g.drawString(" ( Mittelwert", calcPosX2(mittelwert[i])+offset+37, yWerteAlleRangwerteSortiert[i][0]-130);
    					    g.setColor(Color.red);
    					    g.drawString(""+Koordinatenwerte.rundeWert((float)mittelwert[i],2), calcPosX2(mittelwert[i])+offset+95, yWerteAlleRangwerteSortiert[i][0]-130);
    					    g.setColor(Color.blue);
    					    g.drawString(")", calcPosX2(mittelwert[i])+offset+120, yWerteAlleRangwerteSortiert[i][0]-130);
    				        g.drawLine(calcPosX2(mittelwert[i])+offset+120, yWerteAlleRangwerteSortiert[i][0]-120, calcPosX2(mittelwert[i])+offset-105, yWerteAlleRangwerteSortiert[i][0]-120);
       				}
				       
				 }
	    		 }

	    	}
	    	//Achsen
	    	g.setColor(Color.black);
	        // The axis and its labels come last, so they sit on top of the curves.
	        ZeichneKoordinatensystem(g);
	        beschrifteAchsen(g);
	        
	 }
	

	
	 /**
	  * Draws a three-pixel-thick horizontal axis at calcPosY(yNull), from 10 pixels left of
	  * calcPosX(xMin) to calcPosX(xMax), plus an arrowhead of six strokes 15 pixels long. It
	  * depends on xMin, xMax and yMax, not on calcPosX2.
	  */
	 private void ZeichneKoordinatensystem(Graphics g) {
	      g.drawLine(calcPosX(xMin) + offset-10, calcPosY( yNull), calcPosX(xMax) + offset,
	                    calcPosY( yNull));
	      g.drawLine(calcPosX(xMin) + offset-10, calcPosY( yNull)+1, calcPosX(xMax) + offset,
                  calcPosY( yNull)+1);
	      g.drawLine(calcPosX(xMin) + offset-10, calcPosY( yNull)-1, calcPosX(xMax) + offset,
                calcPosY( yNull)-1);
	      //Pfeil
	      g.drawLine(calcPosX(xMax) + offset,calcPosY( yNull),calcPosX(xMax) - 15 + offset,calcPosY( yNull) - 4);
	      g.drawLine(calcPosX(xMax) + offset,calcPosY( yNull),calcPosX(xMax) - 15 + offset,calcPosY( yNull) - 3);
	      g.drawLine(calcPosX(xMax) + offset,calcPosY( yNull),calcPosX(xMax) - 15 + offset,calcPosY( yNull) - 2);
	      g.drawLine(calcPosX(xMax) + offset,calcPosY( yNull),calcPosX(xMax) - 15 + offset,calcPosY( yNull) + 4);
	      g.drawLine(calcPosX(xMax) + offset,calcPosY( yNull),calcPosX(xMax) - 15 + offset,calcPosY( yNull) + 3);
	      g.drawLine(calcPosX(xMax) + offset,calcPosY( yNull),calcPosX(xMax) - 15 + offset,calcPosY( yNull) + 2);
	  }

	  private void beschrifteAchsen(Graphics g) {
		  g.setColor(Color.BLACK);
		  g.setFont(fontBeschriftung);
		  String beschriftungText = "";
		  // d starts as one tenth of eight standard deviations. A standard deviation of 1 gives
		  // 0.8, which the chain below lowers to 0.5.
		  double d=Koordinatenwerte.Standartabweichung*8.0/10;
		  // Schrittweite der Achsenbeschriftung auf runde Werte setzen
		  if((d>0.05)&&(d<0.1)){d=0.05;};
		  if((d>0.1)&&(d<0.2)){d=0.1;};
		  if((d>0.2)&&(d<0.5)){d=0.2;};
		  if((d>0.5)&&(d<1.0)){d=0.5;};
		  if((d>1.0)&&(d<2.0)){d=1.0;};
		  if((d>2.0)&&(d<5.0)){d=2.0;};
		  // Values equal to a bound, at or below 0.05, or at or above 10 pass through unchanged.
		  if((d>5.0)&&(d<10.0)){d=5.0;};
		  Koordinatenwerte.getAnzahlDezimalstellen((float)d);
		    // Ticks run from four standard deviations, rounded to a whole number, down to minus
		    // four standard deviations in steps of d. With a standard deviation of 1 and d of 0.5,
		    // that gives 17 ticks. The text adds Koordinatenwerte.Mittelwert, so positions stay
		    // centred on 0 while labels show measurement values.
		    for(float i=Koordinatenwerte.rundeWert((float) Koordinatenwerte.Standartabweichung*4.0F,0);Koordinatenwerte.rundeWert(i, 1)>=-(Koordinatenwerte.Standartabweichung*4.0);i-=d) {	      	
	            		beschriftungText =String.valueOf(Koordinatenwerte.rundeWert(i+(float)Koordinatenwerte.Mittelwert, 2));
			         // The text starts 11 pixels left of the tick so it sits roughly centred under
			         // it.
			         g.drawString(beschriftungText, -11+offset+calcPosX2(i), 470);
			            
			         g.drawLine(offset+calcPosX2(i), 450, offset+calcPosX2(i), 455);
			        	 
				     g.drawString("Merkmalswert x",260, 490);
			 
	      }
	      }

		// Werte Berechnen
		public void Berechne_1(float gef) {

			// Arrays are reallocated on every call with Messwerte rows and width columns, so a
			// change of Koordinatenwerte.Messwerte between paints is picked up here.
			max2AlleRangwerte=new double[Koordinatenwerte.Messwerte][width];
			yValueAlleRangwerte=new double[Koordinatenwerte.Messwerte][width];
			xValueAlleRangwerte=new double[Koordinatenwerte.Messwerte][width];
			yWerteAlleRangwerte=new int[Koordinatenwerte.Messwerte][width];
			xWerteAlleRangwerte=new int[Koordinatenwerte.Messwerte][width];
			rangMittelwerte = new double[Koordinatenwerte.Messwerte];
			

			
			xValue=new double[width];
	    	yValue=new double[width];
	    	mittelwert=new double[Koordinatenwerte.Messwerte];
	    	mittelwert[0]=0;
	    	normalDichteWerte=new double[width];
	    	yValue_G=new double[width];
	    	
	    	 xWerte_1 = new int[width];
	    	 yWerte_1 = new int[width];
	    	 yWerte_2 = new int[width];
	    	
			// Normalverteilung
			double zahl=0;
			{
				// Sample i lies at -4σ + i*8σ/width. With σ 1 and width 530, i 265 gives x 0, and
				// the last sample stops one step short of 4σ.
				for (int i = 0; i < width; i++) {
					xValue[i]=(-(Koordinatenwerte.Standartabweichung*4.0))+i*(((((Koordinatenwerte.Standartabweichung*4.0))+(Koordinatenwerte.Standartabweichung*4.0))/width));
					// Verteilungsfunktion
					zahl=(st.pnorm((-(Koordinatenwerte.Standartabweichung*4.0))+i*((((Koordinatenwerte.Standartabweichung*4.0)+(Koordinatenwerte.Standartabweichung*4.0))/width)), false, 0.0, Koordinatenwerte.Standartabweichung));
					// Dichtefunktion
					double zahl3=(Normalverteilung((-(Koordinatenwerte.Standartabweichung*4.0))+i*((( (Koordinatenwerte.Standartabweichung*4.0)+(Koordinatenwerte.Standartabweichung*4.0))/width)),0));
					yValue_G[i]=zahl;
					yValue[i]=zahl3;
					normalDichteWerte[i]=zahl3;
					
					// calcPosY3 maps 0 to height2 (355) and yMax2 to 0. Adding 96 puts the zero
					// line at pixel 451, next to the tick marks at 450.
					yWerte_1[i] = (calcPosY3(yValue[i]))+96;
					yWerte_2[i] = calcPosY3(Math.min(Math.max(yValue_G[i], yMin), yMax2));
					// calcPosX2 maps -4σ to 0 and 4σ to width, then offset shifts the curve 50
					// pixels right.
					xWerte_1[i] = offset + calcPosX2(Math.min(Math.max(xValue[i], -4.0*Koordinatenwerte.Standartabweichung), 4.0*Koordinatenwerte.Standartabweichung));
				}
				
			}
			double binom=0;
			
			
				for (int k=0;k<=Koordinatenwerte.Messwerte-1;k++)
				{
					int x2=0,transYAlleRangwerte=0;
			        for(int i=0;i<width;i++){
					
					x2=i;
					double xWert=(-(Koordinatenwerte.Standartabweichung*4.0))+i*((( (Koordinatenwerte.Standartabweichung*4.0)+(Koordinatenwerte.Standartabweichung*4.0))/width));
					// temp1 is the binomial coefficient C(Messwerte, k+1); multiplied by k+1 it
					// equals Messwerte!/(k!(Messwerte-k-1)!). For Messwerte 5 and k 1: 120/(2*6) =
					// 10, times 2 gives 20.
					double temp1=(fak(Koordinatenwerte.Messwerte)/(fak(k+1)*fak((Koordinatenwerte.Messwerte)-(k+1))));
		    		binom=temp1*(k+1);
		    		
				    if(k==0){

				    	 double temp3=Math.pow((1-yValue_G[i]),(Koordinatenwerte.Messwerte-(k+1)));
				   		
				    	 yValueAlleRangwerte[k][x2]=binom * temp3* yValue[i];
				    }
				    if(k==Koordinatenwerte.Messwerte-1){
							transYAlleRangwerte=k+1-1; 
							
					        double temp3=Math.pow((yValue_G[i]),transYAlleRangwerte); 
					        yValueAlleRangwerte[k][x2]=binom * temp3* yValue[i];
					}
					
					// Dichte des k-ten Rangwertes
					if(k<=Koordinatenwerte.Messwerte-1){
						transYAlleRangwerte=k+1-1;
						
					    double temp3=Math.pow((yValue_G[i]),transYAlleRangwerte);
						double temp4=Math.pow((1-yValue_G[i]),(Koordinatenwerte.Messwerte-(k+1)));
						
					    yValueAlleRangwerte[k][x2]=binom * temp3* temp4*yValue[i];	
					}
					
					xValueAlleRangwerte[k][x2]=xWert;
					max2AlleRangwerte[k][x2]=yValueAlleRangwerte[k][x2];
			    	
					// Adds f*x*σ. Dividing by width/8 after the loop makes this a sum of
					// f*x*8σ/width, a Riemann sum for the curve's mean with step 8σ/width.
					mittelwert[k]=(mittelwert[k]+yValueAlleRangwerte[k][x2]*xWert*Koordinatenwerte.Standartabweichung);
					
					// Densities are clamped to yMin..yMax2 before mapping, so a curve taller than
					// yMax2 is flattened at the top of the scale.
					yWerteAlleRangwerte[k][x2]= calcPosY3(Math.min(Math.max(yValueAlleRangwerte[k][x2], yMin), yMax2))+96;
					xWerteAlleRangwerte[Koordinatenwerte.Messwerte-1-k][x2]=xWerte_1[x2];
				}
					
				mittelwert[k]=(mittelwert[k]/(width/8.0));
				
			}
				
			
				  //Sortieren
				   for(int k=0;k<=Koordinatenwerte.Messwerte-1;k++){
				   // Same ascending selection sort as in paint, so the last entry of each row
				   // becomes that row's largest density.
				   for(int i=max2AlleRangwerte[k].length-1;i>=0;i--){
					    int max=i;
					    for(int j=0;j<i;j++){
					    	if(max2AlleRangwerte[k][j]>max2AlleRangwerte[k][max]){
					    		max=j;
					    	}
					    }
					    double hilf;
					    hilf=max2AlleRangwerte[k][max];
					    max2AlleRangwerte[k][max]=max2AlleRangwerte[k][i];
					    max2AlleRangwerte[k][i]=hilf;
					 }
				   }
				   //ende Sortieren
	     	   // yMax2 becomes twice the largest row maximum. It is read by calcPosY3 only on the
	     	   // next call, so the curves mapped above used the previous scale.
	     	   yMax2=max2AlleRangwerte[0][width-1]*2;
			for(int k=0;k<=Koordinatenwerte.Messwerte-1;k++){
	     	   if(yMax2<max2AlleRangwerte[k][width-1]*2){
	     		   yMax2 =max2AlleRangwerte[k][width-1]*2;
	     	   }
	      }
		}
		/**
		 * Returns n! as a double, or 1 for n of 0 or less. Beyond 170 the product exceeds the
		 * double range and becomes Infinity.
		 */
		static double fak(int n) {
			double erg = 1;
			for (int i = 1; i <= n; i++) {
				erg *= i;
			}
			return erg;
		}
		// 1/(sqrt(2pi)*Standartabweichung)*exp(-[(x-Mittelwert)^2/(2*Standartabweichung^2)])
		
		private double Normalverteilung(double x, float m) {

			// m serves as the mean and the standard deviation comes from Koordinatenwerte;
			// Berechne_1 passes 0 for m.
			return (Math.pow((Math.sqrt(2*Math.PI)*Koordinatenwerte.Standartabweichung), -1)*(Math.exp(-(Math.pow(x-m, 2)/(2*Math.pow(Koordinatenwerte.Standartabweichung, 2))))));

		}
		private double Normalverteilung2(double x, double m, double d) {

			// Same density, with mean m and standard deviation d both passed in.
			return (Math.pow((Math.sqrt(2*Math.PI)*d), -1)*(Math.exp(-(Math.pow(x-m, 2)/(2*Math.pow(d, 2))))));

		}

		/**
		 * Linear map of xMin..xMax onto 0..width: xMax gives width and xMin gives 0.
		 */
		private int calcPosX(double xVal) {
			return width
					- ((int) (width / (xMax - xMin) * xMax - width / (xMax - xMin)
							* xVal));
		}
		
		
		/**
		 * Maps -4σ..4σ onto 0..width, independent of xMin and xMax; with width 530, x 0 gives 265.
		 */
		private int calcPosX2(double xVal) {
			return width
					-((int)(width / ((4.0*Koordinatenwerte.Standartabweichung+4.0*Koordinatenwerte.Standartabweichung)) * 4.0*Koordinatenwerte.Standartabweichung 
							-(width / ((4.0*Koordinatenwerte.Standartabweichung+4.0*Koordinatenwerte.Standartabweichung))
							* xVal)));
		}

		/**
		 * yMax maps to 0 and yMin to height, so larger values sit higher on screen.
		 */
		private int calcPosY(double yVal) {
			return ((int) (height / (yMax - yMin) * yMax - height / (yMax - yMin)
					* yVal));
		}
		
		/**
		 * Same mapping with yMax2 as the top value.
		 */
		private int calcPosY2(double yVal) {
			return ((int) (height / (yMax2 - yMin) * yMax2 - height / (yMax2 - yMin)
					* yVal));
		}
		 /**
		  * Same as calcPosY2 but scaled to height2, so yMax2 maps to 0 and yMin to 355.
		  */
		 private int calcPosY3(double yVal) {
		     return ((int) (height2 / (yMax2 - yMin) * yMax2 - height2 / (yMax2 - yMin)
				    * yVal));
		 }
		
		private void drawLineFat(int x0, int y0, int x1, int y1, int dicke,
				Graphics g) {
			// A zero-length segment becomes a single disk of diameter 2*dicke.
			if ((x1 == x0) && (y1 == y0)) {
				g.fillOval(x0 - dicke, y0 - dicke, 2 * dicke, 2 * dicke);
			} else {
				// Steps along the longer axis one pixel at a time, so the disks leave no gaps.
				// Because that axis does change, the slope division never divides by zero. The end
				// point itself is not drawn; the next segment of a polyline starts on it.
				if (Math.abs(x1 - x0) >= Math.abs(y1 - y0)) {
					double m = (double) (y1 - y0) / (x1 - x0);
					double b = -m * x0 + y0;
					// x += signum compiles because compound assignment casts the double sum back
					// to int.
					for (int x = x0; x != x1; x += Math.signum(x1 - x0)) {
						g.fillOval(x - dicke,
								(int) Math.round(m * x + b) - dicke,
								2 * dicke, 2 * dicke);

					}
				}
			      else {
				double m = (double) (x1 - x0) / (y1 - y0);
				double b = -m * y0 + x0;
				for (int y = y0; y != y1; y += Math.signum(y1 - y0))
					g.fillOval((int)Math.round(m * y + b) - dicke,
									y - dicke, 2 * dicke, 2 * dicke);

			}
		}
		}
	    private void drawPolylineFat(int nodesX[], int nodesY[], int dicke,
				Graphics g) {

			// Only as many nodes as the shorter array holds are used. A single node is drawn as
			// one disk, and an empty array draws nothing.
			int length = Math.min(nodesX.length, nodesY.length);
			
			if (length > 1) {
				for (int i = 0; i < length - 1; i++) {
					drawLineFat(nodesX[i], nodesY[i], nodesX[i + 1],
							nodesY[i + 1], dicke, g);
				}
			} else if (length > 0) {
				drawLineFat(nodesX[0], nodesY[0], nodesX[0], nodesY[0], dicke, g);
			}
		}
	
		/**
		 * Changes the static bounds used by calcPosX, calcPosY and the y clamp, for every instance
		 * at once; a zero minimum is replaced by -1.
		 */
		public void setAchsenGrenzen(float xMin_2, float xMax_2, float yMin_2,
				float yMax_2, float xStep_2, float yStep_2) {
			if (xMin_2 == 0) {
				xMin = -1;
			} else {
				xMin = xMin_2;
			}
			if (yMin_2 == 0) {
				yMin = -1;
			} else {
				yMin = yMin_2;
			}
			xMax = xMax_2;
			yMax = yMax_2;
			xStep = xStep_2;
			yStep = yStep_2;
			
				
		}
		/**
		 * Requests a repaint, waits 100 ms and requests another, for as long as running is true.
		 * An interrupt only shortens the current sleep.
		 */
		public void run(){
			do{
					 this.repaint();
						 try {
					         Thread.sleep(100);
					      } catch(InterruptedException e) {}
					 this.repaint();
			      
			}while(running);
			
		}
}
