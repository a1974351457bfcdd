/*
 * Zufallszahlengenerator fuer Graph_ChronoHisto.gibZufallszahlenaus; nextGaussian(mittelwert,
 * standartabweichung) erbt die Klasse von java.util.Random.
 */
public class RandomNumberGenerator extends java.util.Random {

    private static final long serialVersionUID = 1L;
}
