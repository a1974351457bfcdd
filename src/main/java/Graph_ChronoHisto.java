/*
 * Simulates Koordinatenwerte.Messungen samples of Koordinatenwerte.Messwerte Gaussian values each,
 * drawn with centre argument 0, and paints two plots. On the left, each sample's sorted values
 * appear as dots in one column, with the value at rank Koordinatenwerte.Rangwert in blue. On the
 * right, everything extends leftwards from a common right edge: the normal density in red, the
 * density of the chosen rank in blue, and a yellow histogram of that rank's simulated values. The
 * constructor draws the numbers once and starts a thread that repaints every 100 ms. Each paint
 * reruns Berechne_1, Berechne_2 and Berechne_3 in that order, because Berechne_2 scales with the
 * xMax2 set by Berechne_1 and Berechne_3 copies pixel arrays from Berechne_2. All results pass
 * between the methods through static fields.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class Graph_ChronoHisto extends JPanel implements Runnable
{
	private static final long serialVersionUID = -8029634734071358144L;
	
	/**
	 * One StatFunctions instance shared by every panel; Berechne_2 uses its pnorm.
	 */
	private static StatFunctions st = new StatFunctions();
	
	public boolean visible_norm = true;
	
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

	/**
	 * Density range of the right plot for calcPosX2. xMin2 stays 0, and Berechne_1 resets xMax2 on
	 * each paint to four times the peak normal density.
	 */
	private static double xMin2 = 0;
	private static double xMax2 = 0;

	/**
	 * These bounds are read from Koordinatenwerte when the class is initialised, which is before
	 * any constructor calls Koordinatenwerte.zurücksetzen, so they keep those first values unless
	 * setAchsenGrenzen replaces them. calcPosX maps onto xMin..xMax (0 to Messungen) and calcPosY
	 * onto yMin..yMax (minus to plus four standard deviations).
	 */
	private static float xMin		= 0;
	private static float xMax	= Koordinatenwerte.Messungen;
	private static float yMin = (float) -(Koordinatenwerte.Standartabweichung*4);
	private static float yMax = (float) (Koordinatenwerte.Standartabweichung*4);
	private static float xStep		= (xMax / Koordinatenwerte.Messungen);
	
	/**
	 * Vertical range used only by calcPosY3, spanning 0 to Messungen over height2 pixels.
	 */
	private static double yMax3		= Koordinatenwerte.Messungen;
	private static double yMin3		= 0;
	private static float yStep = (float) (Koordinatenwerte.Standartabweichung*8) / 10;

	/**
	 * Height of both horizontal axes. With yMin and yMax at minus and plus 4σ, calcPosY puts -3σ
	 * at 550/8·7 = 481 pixels.
	 */
	private static float xNull = 0;
	private static float yNull = (float) (-3*Koordinatenwerte.Standartabweichung);

	/**
	 * width and height size the left plot and the off-screen buffer. width2 is the width of the
	 * right plot, which ends at offset2+width+width2 = 615.
	 */
	public int width;
	public int width2;
	/**
	 * offset is the left margin of the left plot; offset2 is the gap before the right plot starts
	 * at width+offset2.
	 */
	public int offset = 50;
	public int offset2 = 50;
	public int height;
	public int height2;
	private Font fontBeschriftung;
	private static final Font BESCHRIFTUNG = new Font("Arial", Font.PLAIN, 12);
	private static final Font BESCHRIFTUNG3 = new Font("Arial", Font.PLAIN, 14);
	private static final Color ACHSENFARBE = Color.black;
	private FontMetrics fmBeschriftung;
	public Graphics g;
	
	private int[] xWerte_1;
	private int[] yWerte_1;
	private int[] xWerte_2;
	private int[] yWerte_2;
	private int[] xWerte_3;
	private int[] yWerte_3;
	private int[] xWerte_4;
	private int[] yWerte_4;

	private static double[] fZufallszahlenX_1;
	private static double[] xValue;
	private static double[] xValue2;
	private static double[] xValue3;
	private static double[] yValue;
	private static double[] yValue2;
	private static double[] yValue3;
	private static double[] xValue_G;
	private static double[] fKlassenmitten;
	private static double[] fKlassengrenzen;
	private static double[] fVerteilung;
	public static double[] mittelwertAlleRangwerte;
	
	public static int[][] xWerteAlleRangwerteSortiert;	
	public static double[] standartabweichungAlleRangwerte;	
	public static double[][] max2AlleRangwerte;

	private static double[][] yValueAlleRangwerte;
	private static double[][] xValueAlleRangwerte;
	
	/**
	 * For each rank k (one row per rank), the pixel coordinates of that rank's density curve at
	 * each of the height grid points. Berechne_2 fills the x values and Berechne_3 copies them.
	 */
	public static int[][] yWerteAlleRangwerte;
	public static int[][] xWerteAlleRangwerte;
	/**
	 * One row per sample, one column per value. paint and Berechne_3 sort each row ascending in
	 * place, so column j then holds the value of rank j+1.
	 */
	public static double[][] fZufallszahlenX;
	private static double[] fZufallszahlenRangwert;
	/**
	 * Transposed samples: row k holds the value of rank k+1 for each sample. gibZufallszahlenaus
	 * and Berechne_3 size it differently, and cells beyond the used area stay 0.
	 */
	public static double[][] fZufallszahlenAlleRangwerte;

	private static double[] sortedDensities1;
	private static double[] sortedDensities2;
	private static double[] a;
	private static double[] b;
	private static double[] a2;
	private static double[] b2;
	private static double[] sigmaZufallszahlen_2;
	private static double[] differenzZufall_Gesamt;
	private static double[] sigmaZufall_Gesamt;
	private Image image = null;

	/**
	 * Repaint thread, started once per constructed panel; being static, the field keeps only the
	 * most recent one.
	 */
	private static Thread t;
	
	/**
	 * Fixes the panel size, resets the coordinate settings and draws the random numbers before the
	 * repaint thread starts, so the first paint already finds fZufallszahlenX filled.
	 */
	public Graph_ChronoHisto () 
	{
		fontBeschriftung = new Font("Dialog", Font.BOLD, 12); 
		fmBeschriftung = this.getFontMetrics(fontBeschriftung);

		this.width = 415;
		this.height = 550;

		this.width2 = 150;
		this.height2 = 550;
		
		Koordinatenwerte.zurücksetzen();
		gibZufallszahlenaus();

		t = new Thread(this);
		t.start();
    }

	/**
	 * Double buffering: the picture is painted into a fresh width×height image and then copied to
	 * the screen in one step. A new image is created on every update.
	 */
	public void update(Graphics g) 
	{
	      image = createImage(this.width, this.height);
	      Graphics g2 = image.getGraphics();
	      paint(g2);
	      g2.dispose();
	      g.drawImage(image, 0, 0, this);
	}
	
 	/**
 	 * Each call recomputes all curves and the histogram from the stored random numbers before
 	 * drawing. A repaint therefore picks up the current Rangwert and Standartabweichung without
 	 * drawing new numbers.
 	 */
 	public void paint(Graphics g) 
 	{
 		// Re-enables the input controls of SwingFrame on every repaint.
 		SwingFrame.jSliderMittelwert.setEnabled(true);		
 		SwingFrame.jSliderStabw.setEnabled(true);
		SwingFrame.jSliderMessungen.setEnabled(true);
		SwingFrame.jSliderMesswerte.setEnabled(true);
		
		SwingFrame.jTextFieldMittelwert.setEnabled(true);
		SwingFrame.jTextFieldStabw.setEnabled(true);
		SwingFrame.jTextFieldMessungen.setEnabled(true);
		SwingFrame.jTextFieldMesswerte.setEnabled(true);
		SwingFrame.jButtonNeueSimulation.setEnabled(true);
		
		// Order matters: Berechne_2 needs xMax2 from Berechne_1, and Berechne_3 reads
		// xWerteAlleRangwerte from Berechne_2.
		Berechne_1(0);
		Berechne_2(mittelwertRangwert);
		Berechne_3(0);
		
		// Clears a fixed 1000×1000 area in white, which covers both plots.
		g.setColor(new Color(255,255,255));
		g.fillRect(0, 0, 1000, 1000);
		
		if (Koordinatenwerte.zeichneRaster == true) 
		{
			g.setFont(BESCHRIFTUNG2);
		}
		// Legend at the top right: a three-pixel-thick line sample or an "o" marker beside each
		// caption, in the colours the plots use.
		g.setColor(Color.red);
		g.drawString("Normalverteilung aller Einzelwerte",430,20);
		g.drawLine(400,15,410,15);
		g.drawLine(400,16,410,16);
		g.drawLine(400,14,410,14);
		g.setColor(Color.blue);
	    g.drawString("Verteilung des Rangwertes i",430,40);
	    g.drawLine(400,35,410,35);
	    g.drawLine(400,36,410,36);
	    g.drawLine(400,34,410,34);
	    
	    
	    g.setColor(Color.red);
	    g.drawString("Einzelwerte (Simulation)",430,60);
	    g.drawString("o",410,60);
	    g.setColor(Color.blue);
	    g.drawString("Rangwert i (hervorgehoben)",430,80);
	    g.drawString("o",410,80);

	    
		g.setColor(new Color(0, 0, 0));
	
		int maxPosi;
		double temp2;
		int zz = 1;
		int k;
		int counter=1;
		float summeMittelwert =0;
		g.setFont(fontBeschriftung);

		// Messwerte jeder Stichprobe aufsteigend sortieren
		for(int i = 0; i < Koordinatenwerte.Messungen; i++) 
		{
			// Selection sort with k counting down: the largest value among positions 0..k is
			// swapped to position k, leaving the row ascending. Example [3,1,2]: k=2 moves 3 to
			// the end, giving [2,1,3]; k=1 swaps 2 and 1, giving [1,2,3].
			for (k= fZufallszahlenX[i].length-1 ; k >=0 ; k--) 
			{
				maxPosi=k;
				for(int l=0;l<k;l++)
					if (fZufallszahlenX[i][l] > fZufallszahlenX[i][maxPosi]) 
						maxPosi = l;
				temp2 = fZufallszahlenX[i][maxPosi];
				fZufallszahlenX[i][maxPosi] = fZufallszahlenX[i][k];
				fZufallszahlenX[i][k] = temp2;
			}
		}
		
		for(int i = 0; i < Koordinatenwerte.Messungen; i++) 
		{
			// counter alternates -1 and 1, and zz cycles 2,3,4,1 starting from the first sample.
			// With 16 to 24 samples every second sample is labelled (2, 4, 6, ...); with more than
			// 24 every fourth (3, 7, 11, ...); with fewer than 16 every one.
			counter *=-1;
			zz++;
			if (zz==5) zz=1;
			for(int j = 0; j < Koordinatenwerte.Messwerte; j++) 
			{
				if (Koordinatenwerte.Rangwert-1 == j)
				{
					g.setColor(new Color(0, 0, 250));
					// The column x is width/Messungen*i+55 in integer division: 415/20 = 20, so
					// sample i=3 sits at x=115. The rank value is drawn 4 pixels lower than the
					// other values in its column.
					g.drawString("o",this.width/Koordinatenwerte.Messungen*i+55,calcPosY2(fZufallszahlenX[i][j])+4);
				}
				else
				{
					g.setColor(new Color(250, 0, 0));
					g.drawString("o",this.width/Koordinatenwerte.Messungen*i+55,calcPosY2(fZufallszahlenX[i][j]));
				}
			}
			
			// Beschriftung der x-Achse je nach Anzahl der Stichproben ausduennen
			if (Koordinatenwerte.Messungen>15)
				if (Koordinatenwerte.Messungen<25)
					if (counter==1)
					{
						g.setColor(new Color(0, 0, 0));
						g.drawLine(this.width/Koordinatenwerte.Messungen*i+55,this.height-75, this.width/Koordinatenwerte.Messungen*i+55,this.height-75+5);
						g.drawString((i+1)+"",this.width/Koordinatenwerte.Messungen*i+55,this.height-75+20);
					}			
			if (Koordinatenwerte.Messungen>24)
				if (zz==4)
				{
				g.setColor(new Color(0, 0, 0));
				g.drawLine(this.width/Koordinatenwerte.Messungen*i+55,this.height-75, this.width/Koordinatenwerte.Messungen*i+55,this.height-75+5);
				g.drawString((i+1)+"",this.width/Koordinatenwerte.Messungen*i+55,this.height-75+20);
				}
			if (Koordinatenwerte.Messungen<16)
			{
					g.setColor(new Color(0, 0, 0));
					g.drawLine(this.width/Koordinatenwerte.Messungen*i+55,this.height-75, this.width/Koordinatenwerte.Messungen*i+55,this.height-75+5);
				    g.drawString((i+1)+"",this.width/Koordinatenwerte.Messungen*i+55,this.height-75+20);
			}	
		}
		
		mittelwertRangwert = summeMittelwert/Koordinatenwerte.Messungen;
		int posX2 = 0;
		// One yellow bar per histogram class from index 1 upward, each growing leftwards from the
		// right edge at width+offset2+width2.
		for (int j=1; j<counterKlassen; j++)
		{
			// Bar length is the class count divided by the sample count and by the class width,
			// which puts it on the density scale of the curves. For example, 4 hits among 20
			// samples with width 0.5 give 4/20/0.5 = 0.4.
			posX2 = calcPosX2(fVerteilung[j]/Koordinatenwerte.Messungen/klassenBreite);
			int posY3 = calcPosY2(fKlassengrenzen[j]);
			int posY5 = calcPosY2(fKlassengrenzen[0]);
			int posY8 = calcPosY2(fKlassengrenzen[1]);
			// posY7 is the pixel height of one class, taken from the first two boundaries; each
			// bar extends upwards from boundary j by that height.
			int posY7 = posY8 - posY5;
			
			if (posY7 < 0) posY7 *= -1;
			g.setColor(Color.yellow);
			g.fillRect(width+offset2+width2-posX2,posY3-posY7, posX2,posY7);
			g.setColor(Color.black);
			g.drawRect(width+offset2+width2-posX2,posY3-posY7, posX2,posY7);
			g.setColor(Color.DARK_GRAY);

		}
		
			
	    // Every pass redraws the same red density curve and the axes. The blue rank curve, built
	    // from that rank's x pixels and the y pixels of yWerte_2, is drawn only on the pass where
	    // j+1 equals Rangwert.
	    for (int j=0; j<=Koordinatenwerte.Messwerte-1; j++)
	    {
	    	g.setColor(Color.red);
	    	drawPolylineFat(xWerte_1,yWerte_1,1,g);
			g.setColor(Color.blue);
		    if (j+1==Koordinatenwerte.Rangwert)
		    	drawPolylineFat(xWerteAlleRangwerte[j],yWerte_2,1,g);
						
			g.setColor(Color.black);
			ZeichneKoordinatensystem(g);
			beschrifteAchsen(g);
	    }
   }
 	

/**
 * Draws three-pixel-thick axes by repeating each line at offsets -1, 0 and +1. These are the left
 * plot's x axis at height yNull with an arrow at xMax, its y axis at offset with an arrow at the
 * top, and the right plot's baseline and right edge.
 */
private void ZeichneKoordinatensystem(Graphics g) 
{
	g.drawLine(calcPosX(xMin)+offset, calcPosY(yNull), calcPosX(xMax)+offset, calcPosY(yNull)); 
	g.drawLine(calcPosX(xMin)+offset, calcPosY(yNull)+1, calcPosX(xMax)+offset, calcPosY(yNull)+1); 
	g.drawLine(calcPosX(xMin)+offset, calcPosY(yNull)-1, calcPosX(xMax)+offset, calcPosY(yNull)-1);
	
	// Six strokes from the tip, 15 pixels back and 2 to 4 pixels to either side, fill the
	// arrowhead.
	g.drawLine(calcPosX(xMax)+offset, calcPosY(yNull), calcPosX(xMax)-15+offset, calcPosY(yNull)-4);
	g.drawLine(calcPosX(xMax)+offset, calcPosY(yNull), calcPosX(xMax)-15+offset, calcPosY(yNull)-3);
	g.drawLine(calcPosX(xMax)+offset, calcPosY(yNull), calcPosX(xMax)-15+offset, calcPosY(yNull)-2);
	g.drawLine(calcPosX(xMax)+offset, calcPosY(yNull), calcPosX(xMax)-15+offset, calcPosY(yNull)+4);
	g.drawLine(calcPosX(xMax)+offset, calcPosY(yNull), calcPosX(xMax)-15+offset, calcPosY(yNull)+3);
	g.drawLine(calcPosX(xMax)+offset, calcPosY(yNull), calcPosX(xMax)-15+offset, calcPosY(yNull)+2);
    
	// The left y axis starts 10 pixels below the top of the yMax range and stops offset pixels
	// above the yMin end.
	g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10, calcPosX(xNull)+offset, calcPosY(yMin)-offset); 
	g.drawLine(calcPosX(xNull)+offset+1, calcPosY(yMax)+10, calcPosX(xNull)+offset+1, calcPosY(yMin)-offset); 
	g.drawLine(calcPosX(xNull)+offset-1, calcPosY(yMax)+10, calcPosX(xNull)+offset-1, calcPosY(yMin)-offset); 
	
	g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10, calcPosX(xNull)+offset-4, calcPosY(yMax)+25);
	g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10, calcPosX(xNull)+offset-3, calcPosY(yMax)+25);
	g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10, calcPosX(xNull)+offset-2, calcPosY(yMax)+25);
	g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10, calcPosX(xNull)+offset+4, calcPosY(yMax)+25);
	g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10, calcPosX(xNull)+offset+3, calcPosY(yMax)+25);
	g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10, calcPosX(xNull)+offset+2, calcPosY(yMax)+25);

	
	//Horizontale Achse
    g.drawLine(width+offset2, calcPosY(yNull), width+width2+offset2, calcPosY(yNull)); 
    // Right plot baseline from width+offset2 to width+width2+offset2, at the same height as the
    // left x axis.
    g.drawLine(width+offset2, calcPosY(yNull)+1, width+width2+offset2, calcPosY(yNull)+1); 
	g.drawLine(width+offset2, calcPosY(yNull)-1, width+width2+offset2, calcPosY(yNull)-1);

	//Vertikale Achse rechts
    g.drawLine(offset2+width+width2, calcPosY(yMax), offset2+width+width2, calcPosY(yMin)-offset+10);
	// Right edge of the right plot; the densities and bars extend leftwards from this line.
	g.drawLine(offset2+width+width2-1, calcPosY(yMax), offset2+width+width2-1, calcPosY(yMin)-offset+10);
	g.drawLine(offset2+width+width2+1, calcPosY(yMax), offset2+width+width2+1, calcPosY(yMin)-offset+10);

}

/**
 * Labels the x axis and puts tick marks and values on the left y axis. Each label adds the rounded
 * Koordinatenwerte.Mittelwert to a tick position measured from zero, the centre argument used when
 * drawing the values.
 */
private void beschrifteAchsen(Graphics g) 
 	{
	    double y = 0;
	    g.setColor(ACHSENFARBE);
		g.setFont(fontBeschriftung); 
		String Beschriftung;
		int fmAscent = fmBeschriftung.getAscent(); 
		int fmHoehe = fmBeschriftung.getHeight();
		
		Koordinatenwerte.getAnzahlDezimalstellen(xStep);
		
		
		Beschriftung =  "Nr. der Stichprobe";
	    g.drawString(Beschriftung, width-210,  this.height-40);

		
       
		g.setFont(BESCHRIFTUNG3); 
		g.setColor(Color.red);
		
		g.setFont(BESCHRIFTUNG);
		g.setColor(new Color(0, 0, 0));
		// versatz is the pixel shift for the part of Mittelwert that rundeWert with zero places
		// drops, at height/(8σ) pixels per unit. It is added to every tick and label below.
		y = Koordinatenwerte.Mittelwert - Koordinatenwerte.rundeWert((float)Koordinatenwerte.Mittelwert,0);
		int versatz = (int) (this.height/(Koordinatenwerte.Standartabweichung*8) * y);

		// Schrittweite der y-Beschriftung auf einen runden Wert bringen
		y = Koordinatenwerte.Standartabweichung*8  / 10;

		// Snaps the raw step of 8σ/10 down onto a 1-2-5 sequence: σ = 1 gives 0.8, which becomes
		// 0.5; σ = 2 gives 1.6, which becomes 1. Values on a boundary, such as exactly 1, and
		// values of 10 or more pass unchanged.
		if (y > 0.05 && y < 0.1)	y = 0.05;
		if (y > 0.1 && y < 0.2)	y = 0.1;
		if (y > 0.2 && y < 0.5)	y = 0.2;
		if (y > 0.5 && y < 1)	y = 0.5;
		if (y > 1 && y < 2)	y = 1;
		if (y > 2 && y < 5)	y = 2;
		if (y > 5 && y < 10)	y = 5;

		Koordinatenwerte.getAnzahlDezimalstellen((float) y);
		float yLabelRounded = 0;
		
		// Ticks run from the rounded -3σ up to just below 4σ in steps of y. Each tick's pixel y is
		// height/2 minus i at height/(8σ) pixels per unit, adjusted by the font's half height and
		// ascent and by versatz.
		for (float i=Koordinatenwerte.rundeWert((float) (-Koordinatenwerte.Standartabweichung*3),0); i < (Koordinatenwerte.Standartabweichung*4); i=(float) (i+y)) 
		{		
			// A horizontal line at half height across 800 pixels, redrawn on every pass.
			g.drawLine(0, this.height/2, 800, this.height/2);

			// The label value is the tick position rounded to two places plus the mean rounded to
			// zero places. Its text width is used to right-align it against calcPosX(xNull+2.2).
			yLabelRounded = Koordinatenwerte.rundeWert(i, 2) + Koordinatenwerte.rundeWert((float)Koordinatenwerte.Mittelwert,0);
			int besch1 = fmBeschriftung.stringWidth(String.valueOf(yLabelRounded));
			g.drawString(String.valueOf(yLabelRounded), calcPosX(xNull+2.2) - besch1-2, this.height/2 + 8 - (int)(this.height/(Koordinatenwerte.Standartabweichung*8) * i - fmHoehe/2 + fmAscent) + versatz);
			// Three stacked lines between x = 50 and 60 make each tick three pixels thick.
			g.drawLine(50,-1+ this.height/2+5 - (int)(this.height/(Koordinatenwerte.Standartabweichung*8) * i - fmHoehe/2 + fmAscent) + versatz,60, -1+this.height/2+5 - (int)(this.height/(Koordinatenwerte.Standartabweichung*8) * i - fmHoehe/2 + fmAscent) + versatz);
			g.drawLine(50,this.height/2+5 - (int)(this.height/(Koordinatenwerte.Standartabweichung*8) * i - fmHoehe/2 + fmAscent) + versatz,60, this.height/2+5 - (int)(this.height/(Koordinatenwerte.Standartabweichung*8) * i - fmHoehe/2 + fmAscent) + versatz);
			g.drawLine(50,1+ this.height/2+5 - (int)(this.height/(Koordinatenwerte.Standartabweichung*8) * i - fmHoehe/2 + fmAscent) + versatz,60, +1+this.height/2+5 - (int)(this.height/(Koordinatenwerte.Standartabweichung*8) * i - fmHoehe/2 + fmAscent) + versatz);
		}
	}
 	
 	/**
 	 * Samples the normal density at height points from -4σ to just below 4σ in steps of 8σ/height,
 	 * then turns them into the red curve's pixels. With σ = 1 and height 550 the step is about
 	 * 0.0145, and point 275 falls at 0.
 	 */
 	public void Berechne_1(float wert1) 
 	{
    	double yFit2;
    	xValue = new double[this.height];
    	yValue = new double[this.height];
    	sortedDensities1 = new double[this.height];
    	
		xWerte_1 = new int[this.height];
	    yWerte_1 = new int[this.height];
	    
	    for (int i=0; i<height; i++)
	    {
	    	 double yValueLeft = -4*Koordinatenwerte.Standartabweichung;
	    	 double yValueRight = 4*Koordinatenwerte.Standartabweichung;
	    	 double yValueStep = ((yValueRight - yValueLeft) / height);
	    	 double dY = -4*Koordinatenwerte.Standartabweichung + i * yValueStep;
	    	 yFit2 = Normalverteilung(dY,0);
	    	 yValue[i] = dY;
	    	 xValue[i] = yFit2;
	    	 sortedDensities1[i] = yFit2;
	    }
		// Ascending sort of a copy of the densities, so the last element is the peak. xMax2
		// becomes four times that peak, which leaves the red curve's peak at about a quarter of
		// width2, roughly 38 pixels.
		for (int k= sortedDensities1.length-1 ; k >=0 ; k--) 
		{
			int maxPosi=k;
			for(int l=0;l<k;l++)
				if (sortedDensities1[l] > sortedDensities1[maxPosi]) 
					maxPosi = l;
			double temp = sortedDensities1[maxPosi];
			sortedDensities1[maxPosi] = sortedDensities1[k];
			sortedDensities1[k] = temp;
		}
		// Hoehe der Dichtekurve bestimmt die Skalierung des rechten Diagramms
    	xMax2 = sortedDensities1[height-1]*4;	
    	
	    for (int i=0; i<height; i++)
	    {
			// Densities are clamped to [xMin2, xMax2] and subtracted from the right edge at
			// offset2+width+width2, so larger densities reach further left. y comes from
			// calcPosY2, with values clamped to plus and minus 4σ.
			xWerte_1[i] = ((offset2+width+width2)+calcPosX2(Math.min(Math.max(xValue[i], xMin2), xMax2))*-1);			
	    	yWerte_1[i] = calcPosY2(Math.min(Math.max(yValue[i], -4*Koordinatenwerte.Standartabweichung),4*Koordinatenwerte.Standartabweichung));
	    }

 	}
 	
 	/**
 	 * Builds the normal density and, for each rank r = k+1 out of n = Messwerte, the
 	 * order-statistic density n!/((r-1)!(n-r)!) · F^(r-1) · (1-F)^(n-r) · f. Here f is the normal
 	 * density and F is the value st.pnorm returns at the same point.
 	 */
 	public void Berechne_2(float wert) 
 	{

    	double yValueLeft2 = -4*Koordinatenwerte.Standartabweichung;
    	double yValueRight2 = 4*Koordinatenwerte.Standartabweichung;
    	double yValueStep2 = ((yValueRight2 - yValueLeft2) / height);
    	double yValueStepRangwert = ((yValueRight2 - yValueLeft2) / width);
    	double dY2 = 0;
    	double yValue_G;
    	
    	xValue2 = new double[this.height];
    	yValue2 = new double[this.height];
    	xValue_G = new double[this.height];
    	max2AlleRangwerte = new double[Koordinatenwerte.Messwerte][this.height];
    	xValueAlleRangwerte = new double[Koordinatenwerte.Messwerte][this.height];
    	yValueAlleRangwerte = new double[Koordinatenwerte.Messwerte][this.height];
    	yWerteAlleRangwerte = new int[Koordinatenwerte.Messwerte][this.height];
    	xWerteAlleRangwerte = new int[Koordinatenwerte.Messwerte][this.height];
	    double binomKoeff = 0;
	    double yFit3 = 0;

		xWerte_2 = new int[this.height];
	    yWerte_2 = new int[this.height];
 	    sortedDensities2 = new double[this.height];

	    // This first pass walks the same height grid as Berechne_1. It stores the density in
	    // xValue2, the st.pnorm value in xValue_G and the position in yValue2; the rank loop below
	    // indexes these by grid point.
	    for (int i=0; i<height; i++)
	    {
	    	 dY2 = -4*Koordinatenwerte.Standartabweichung + i * yValueStep2;
	    	 yFit3 = Normalverteilung(dY2,0);
	 	    yValue_G = st.pnorm(dY2,false,0,Koordinatenwerte.Standartabweichung);	
	    	 xValue_G[i] = yValue_G;
	    	 yValue2[i] = dY2;
	    	 xValue2[i] = yFit3;
	    	 sortedDensities2[i] = yFit3;
	    }
	    
	    for (int k=0; k<=Koordinatenwerte.Messwerte-1; k++)
	    {
  	    	
	    	for (int i=0; i<height; i++)
	    	{
	    	    dY2 = -4*Koordinatenwerte.Standartabweichung + i * yValueStepRangwert;
	    	    yValue_G = xValue_G[i];
	    	    // binomKoeff is n!/((k+1)!(n-k-1)!) times (k+1), which equals n!/(k!(n-k-1)!). For
	    	    // n = 5 and rank 2 (k = 1) it is 120/(2·6)·2 = 20.
	    	    // Dichte des Rangwertes k+1 (Ordnungsstatistik)
	    	    binomKoeff = (fak(Koordinatenwerte.Messwerte)/(fak(k+1)*fak(Koordinatenwerte.Messwerte-(k+1)))) * (k+1);
    	    
	    	    // The general formula two lines below is evaluated for every k in the loop and
	    	    // overwrites these two results. For k = 0 or k = n-1 one of its powers has
	    	    // exponent zero, so it gives the same value.
	    	    if (k==0) xValueAlleRangwerte[k][i] = binomKoeff * Math.pow(1-yValue_G, Koordinatenwerte.Messwerte-(k+1)) * xValue2[i];
	    	    if (k==(Koordinatenwerte.Messwerte-1)) xValueAlleRangwerte[k][i] = binomKoeff * Math.pow(yValue_G, (k+1-1)) * xValue2[i];
	    	    if (k<=(Koordinatenwerte.Messwerte-1)) 
	    	    	xValueAlleRangwerte[k][i] = binomKoeff * Math.pow(yValue_G, (k+1-1)) * Math.pow(1-yValue_G, Koordinatenwerte.Messwerte-(k+1)) * xValue2[i];

	    	    yValueAlleRangwerte[k][i] = dY2;
	    	    max2AlleRangwerte[k][i] = xValueAlleRangwerte[k][i];

	    	    
	    	    // The y pixels stored here go through calcPosY3 with an added 96; paint pairs the
	    	    // rank's x pixels with yWerte_2 instead.
	    	    yWerteAlleRangwerte[k][i] = calcPosY3(Math.min(Math.max(yValueAlleRangwerte[k][i], xMin),xMax2)) + 96;
				// The x pixel is measured leftwards from width+width2+offset (615 with the default
				// offsets). The density is not clamped and is scaled by the xMax2 from Berechne_1.
				xWerteAlleRangwerte[k][i] = ((width+width2+offset)+calcPosX2(xValueAlleRangwerte[k][i])*-1);			
	    	}
	    }

	    // Ascending sort of each rank's densities, leaving that rank's peak in the last position
	    // of max2AlleRangwerte[k].
	    for (int k= 0; k<=Koordinatenwerte.Messwerte-1 ; k++) 
	    {
			for (int m= max2AlleRangwerte[k].length-1 ; m >=0 ; m--) 
			{
				int maxPosi = m;
				for(int l=0;l<m;l++)
					if (max2AlleRangwerte[k][l] > max2AlleRangwerte[k][maxPosi]) 
						maxPosi = l;
				double temp = max2AlleRangwerte[k][maxPosi];
				max2AlleRangwerte[k][maxPosi] = max2AlleRangwerte[k][m];
				max2AlleRangwerte[k][m] = temp;
			}
	    }

	    for (int k=0; k<=Koordinatenwerte.Messwerte-1; k++)
	    {
	    }

	    // Same pixel mapping as in Berechne_1, applied to the density sampled here.
	    for (int i=0; i<height; i++)
	    {
			xWerte_2[i] = ((offset2+width+width2)+calcPosX2(Math.min(Math.max(xValue2[i], xMin2), xMax2))*-1);			
	    	yWerte_2[i] = calcPosY2(Math.min(Math.max(yValue2[i], -4*Koordinatenwerte.Standartabweichung),4*Koordinatenwerte.Standartabweichung));
	    }
 	}
 	
 	/**
 	 * Sorts the samples, builds the per-rank table and counts the simulated values of rank
 	 * Rangwert into histogram classes spanning plus and minus 4σ.
 	 */
 	public void Berechne_3(float wert) 
 	{
 		// Reallocated with 20 spare rows and 10 spare columns; cells not filled below stay 0.
 		fZufallszahlenAlleRangwerte = new double[Koordinatenwerte.Messwerte+20][Koordinatenwerte.Messungen+10];
 		int maxPosi;
 		double temp2;

		for(int i = 0; i < Koordinatenwerte.Messungen; i++) 
		{
			for (int k= fZufallszahlenX[i].length-1 ; k >=0 ; k--) 
			{
				maxPosi=k;
				for(int l=0;l<k;l++)
					if (fZufallszahlenX[i][l] > fZufallszahlenX[i][maxPosi]) 
						maxPosi = l;
				temp2 = fZufallszahlenX[i][maxPosi];
				fZufallszahlenX[i][maxPosi] = fZufallszahlenX[i][k];
				fZufallszahlenX[i][k] = temp2;
			}
		}

		// Zeile k enthaelt den Rangwert k+1 aller Stichproben
		for (int k=0; k<=Koordinatenwerte.Messwerte-1; k++)
		{
			// Column i of row k is sample i's k-th smallest value. This holds because each row of
			// fZufallszahlenX was just sorted.
			for (int i=0; i<=Koordinatenwerte.Messungen-1; i++)
			{
				fZufallszahlenAlleRangwerte[k][i] = fZufallszahlenX[i][k];
			}
		}

		// Sorted copies of the first width pixels of each rank curve. Element 0 is then that
		// curve's smallest x pixel, and the loop below finds the grid index where it occurs.
		xWerteAlleRangwerteSortiert = new int[Koordinatenwerte.Messwerte][width];
	    
	    for (int k=0; k<=Koordinatenwerte.Messwerte-1; k++)
	    {
	    	for (int i2=0; i2<width; i2++)
	    	{
				xWerteAlleRangwerteSortiert[k][i2] = xWerteAlleRangwerte[k][i2];
	    	}
	    }
	    
	    
	    for (int k= 0; k<=Koordinatenwerte.Messwerte-1 ; k++) 
	    {
			for (int m= xWerteAlleRangwerteSortiert[k].length-1 ; m >=0 ; m--) 
			{
				maxPosi = m;
				for(int l=0;l<m;l++)
					if (xWerteAlleRangwerteSortiert[k][l] > xWerteAlleRangwerteSortiert[k][maxPosi]) 
						maxPosi = l;
				int temp = xWerteAlleRangwerteSortiert[k][maxPosi];
				xWerteAlleRangwerteSortiert[k][maxPosi] = xWerteAlleRangwerteSortiert[k][m];
				xWerteAlleRangwerteSortiert[k][m] = temp;
			}
	    }
	    
	    for (int k=0; k<=Koordinatenwerte.Messwerte-1; k++)
	    {
			int z = 0;
			for (int i2=0; i2<width; i2++)
			{
				if (xWerteAlleRangwerte[k][i2] == xWerteAlleRangwerteSortiert[k][0])
				{
					z=i2;
				}
			}
	    	if ((k+1)==Koordinatenwerte.Rangwert)
	    	{
	    		double yRangwert = yValue[z];
	    	}
	    }

    	xWerte_3 = new int[this.height];
	    yWerte_3 = new int[this.height];
 	    sortedDensities2 = new double[this.height];
 	    
    	// The class count grows with the square root of the total number of values. For example,
    	// 20 samples of 5 values give 10 + √100 = 20 classes, each 8σ/20 = 0.4σ wide.
    	anzahlKlassen = 10 + Math.sqrt(Koordinatenwerte.Messungen * Koordinatenwerte.Messwerte);
    	fKlassenmitten = new double[(int) anzahlKlassen-1];
    	// Boundaries run from -4σ in steps of klassenBreite while they stay at or below 4σ. The
    	// array holds 20 more slots than classes, and floating-point rounding of the repeated
    	// additions decides whether the boundary at 4σ is reached.
    	fKlassengrenzen = new double[(int) anzahlKlassen+20];
    	untereKlassengrenze = -(Koordinatenwerte.Standartabweichung*4);
    	obereKlassengrenze = Koordinatenwerte.Standartabweichung*4;

   	    klassenBreite = 0;

    	klassenBreite = 8 * Koordinatenwerte.Standartabweichung / anzahlKlassen; 
    	counterKlassen = 0;
    	for (double i=(untereKlassengrenze*1); i<=(obereKlassengrenze*1); i=((i)+klassenBreite))
    	{
    		fKlassengrenzen[counterKlassen] = i;
    		counterKlassen++;
    	}
    	// fVerteilung gets one counter per boundary; höchsteZahl records the largest count seen.
    	fVerteilung = new double[counterKlassen];
    	höchsteZahl = 0;
    	for(int i = 0; i < Koordinatenwerte.Messungen; i++) 
    	{
    		// The value of rank Rangwert in sample i, taken from row Rangwert-1 of the table built
    		// above.
    		double wertRangwert = fZufallszahlenAlleRangwerte[Koordinatenwerte.Rangwert-1][i];
    		for (int j=0; j<counterKlassen; j++)
    		{
    			// A class is counted only if its upper boundary is one of the counterKlassen
    			// boundaries. Both bounds are inclusive, so a value lying exactly on a shared
    			// boundary counts in both classes.
    			if (j +1 < counterKlassen) 
    			{
    				if ((wertRangwert >= fKlassengrenzen[j]) && (wertRangwert <= fKlassengrenzen[j +1]))
    					fVerteilung[j] = fVerteilung[j]+1;
    				if (fVerteilung[j] > höchsteZahl) höchsteZahl = fVerteilung[j];
    			}
    		}
    	}
    		
 	}
 	
 	/**
 	 * Factorial as a double: fak(0) and any negative n give 1. Results stay exact up to 22!, go
 	 * past int's limit of 12!, and overflow to Infinity above 170!.
 	 */
 	static double fak(int n) 
 	{ 
			double r = 1.0; 
			for (int k2=1; k2<=n; ++k2) 
			{ 
					r *= k2; 
			} 
	return r; 
 	} 
 	
 	/**
 	 * Normal density with mean mittelwert and σ = Koordinatenwerte.Standartabweichung. At x =
 	 * mittelwert it equals 1/(√(2π)σ), about 0.399 for σ = 1.
 	 */
 	private double Normalverteilung (double x, float mittelwert) 
 	{
 		return Math.pow(Math.sqrt(2*Math.PI)*Koordinatenwerte.Standartabweichung, -1)*Math.exp(-(Math.pow(x-mittelwert, 2)/(2*Math.pow(Koordinatenwerte.Standartabweichung,2))));
    }

 	/**
 	 * Same density, using standartabweichungRangwert as σ and abszisse as the mean.
 	 */
 	private double Normalverteilung2 (double x, float abszisse) 
 	{
 		return Math.pow(Math.sqrt(2*Math.PI)*standartabweichungRangwert, -1)*Math.exp(-(Math.pow(x-abszisse, 2)/(2*Math.pow(standartabweichungRangwert,2))));
    }

 	/**
 	 * Same density, with the standard deviation passed in.
 	 */
 	private double Normalverteilung3 (double x, float abszisse, double stabw) 
 	{
 		return Math.pow(Math.sqrt(2*Math.PI)*stabw, -1)*Math.exp(-(Math.pow(x-abszisse, 2)/(2*Math.pow(stabw,2))));
    }
 	
 	/**
 	 * Linear map of the left plot's x range onto 0..width, equal to width·(v - xMin)/(xMax - xMin)
 	 * up to truncation. With xMin 0 and 20 samples, v = 5 gives 415 - int(20.75·15) = 104.
 	 */
 	private int calcPosX (double wert) 
 	{
 		return width - (int) (width/(xMax-xMin)*xMax - width/(xMax-xMin) * wert) ;
 	}
 	
 	/**
 	 * Maps a density onto 0..width2 as width2·v/xMax2 while xMin2 is 0. Callers subtract the
 	 * result from the right edge.
 	 */
 	private int calcPosX2 (double wert) 
 	{
 		return width2 - (int) (width2/(xMax2-xMin2)*xMax2 - width2/(xMax2-xMin2) * wert) ;
 	}

 	/**
 	 * Maps v to height·(yMax - v)/(yMax - yMin), putting yMax at the top (0) and yMin at the
 	 * bottom.
 	 */
 	private int calcPosY (double wert) 
 	{
 		return (int) (height/(yMax-yMin)*yMax - height/(yMax-yMin) * wert);
 	}

 	/**
 	 * Same map, with the range fixed at plus and minus 4σ from the current Standartabweichung. 4σ
 	 * gives 0, 0 gives height/2 = 275 and -4σ gives 550; with σ = 1, v = 1 gives int(68.75·3) =
 	 * 206.
 	 */
 	private int calcPosY2 (double wert) 
 	{
 		return (int) (height/(4*Koordinatenwerte.Standartabweichung+4*Koordinatenwerte.Standartabweichung)*4*Koordinatenwerte.Standartabweichung - height/(4*Koordinatenwerte.Standartabweichung+4*Koordinatenwerte.Standartabweichung) * wert);
 	}

 	/**
 	 * Maps v onto height2 pixels over the yMin3..yMax3 range, with yMax3 at the top.
 	 */
 	private int calcPosY3 (double wert) 
 	{
 		return (int) (height2/(yMax3-yMin3)*yMax3 - height2/(yMax3-yMin3) * wert);
 	}

 	
 	/**
 	 * Draws a line as a chain of filled circles of the given radius, stepping one pixel along the
 	 * longer axis and rounding the other coordinate. The end point itself is not stamped, and
 	 * identical end points give a single circle.
 	 */
 	private void drawLineFat(int x1, int y1, int x2, int y2, int radius, Graphics g) 
 	{
 	    //fast case, if the two points are the same
 	    if ((x2 == x1) && (y2 == y1)) 
 	    {
 	        g.fillOval(x1-radius, y1-radius, 2*radius, 2*radius);
 	    }
 	    else 
 	    {
 	        //if deltaX >= deltaY, iterate through all the x values in the line
 	        if (Math.abs(x2-x1) >= Math.abs(y2-y1)) 
 	        {
 	            // Slope and intercept of y over x; the loop steps by the sign of x2-x1 until it
 	            // reaches x2.
 	            double slope = (y2-y1)/((double) (x2-x1));
 	            double intercept = -(slope * x1) + y1;
 	            for (int x=x1; x!=x2; x+=Math.signum(x2-x1)) 
 	            {
 	                int y = (int) Math.round(slope*x + intercept);
 	                g.fillOval(x-radius, y-radius, 2*radius, 2*radius);
 	            }
 	        }
 	        //else, iterate through all the y values in the line
 	        else 
 	        {
 	            // Mirror case for steep lines: x is computed from y.
 	            double slope = (x2-x1)/((double) (y2-y1));
 	            double intercept = -(slope * y1) + x1;
 	            for (int y=y1; y!=y2; y+=Math.signum(y2-y1)) {
 	                int x = (int) Math.round(slope*y + intercept);
 	                g.fillOval(x-radius, y-radius, 2*radius, 2*radius);
 	            }
 	        }
 	    }
 	}
 	
 	/**
 	 * Stamps each consecutive pair of points as a fat line, up to the shorter array's length. A
 	 * single point gives one circle, and no points draw nothing.
 	 */
 	private void drawPolylineFat(int[] xPoints, int[] yPoints, int radius, Graphics g) 
 	{
 	    int numPoints = Math.min(xPoints.length, yPoints.length);
 	    if (numPoints > 1) 
 	    {
 	        for (int i=0; i<numPoints-1; i++) 
 	        {
 	            drawLineFat(xPoints[i], yPoints[i], xPoints[i+1], yPoints[i+1], radius, g);
 	        }
 	    }
 	    else if (numPoints > 0) 
 	    {
 	        drawLineFat(xPoints[0], yPoints[0], xPoints[0], yPoints[0], radius, g);
 	    }
 	}

 	
 	/**
 	 * Small font selected by paint when Koordinatenwerte.zeichneRaster is true. The legend text is
 	 * then drawn in it, before fontBeschriftung takes over for the later labels.
 	 */
 	private static final Font BESCHRIFTUNG2 = new Font("Arial", Font.PLAIN, 10); 
 	
 	/**
 	 * Replaces the axis bounds used by calcPosX, calcPosY and the axis drawing. A minimum of
 	 * exactly 0 is stored as -1, and xStep and yStep take the last two arguments.
 	 */
 	public void setAchsenGrenzen (float xMinimum, float xMaximum, float yMinimum, float yMaximum, float xVonHundert, float yVonHundert) 
 	{
 	    xMin = xMinimum == 0 ? -1 : xMinimum;
 	    yMin = yMinimum == 0 ? -1 : yMinimum;
 	    xMax = xMaximum;
 	    yMax = yMaximum;
 	    xStep = xVonHundert;
 	    yStep = yVonHundert;
 	}
 	
 	/**
 	 * Draws fresh values into fZufallszahlenX, computes the overall mean and a per-row mean of the
 	 * transposed table, and fills fZufallszahlenAlleRangwerte as a transposed copy.
 	 */
 	public void gibZufallszahlenaus() 
 	{
 		// Square table with side max(Messungen, Messwerte), so the transposed copy [j][i] fits
 		// whichever dimension is larger.
 		if (Koordinatenwerte.Messungen < Koordinatenwerte.Messwerte)
 			fZufallszahlenAlleRangwerte = new double[Koordinatenwerte.Messwerte][Koordinatenwerte.Messwerte];
 		else
 			fZufallszahlenAlleRangwerte = new double[Koordinatenwerte.Messungen][Koordinatenwerte.Messungen];
 	    fZufallszahlenX_1 = new double[Koordinatenwerte.Messungen];
 	    fZufallszahlenX = new double[Koordinatenwerte.Messungen][Koordinatenwerte.Messwerte];
 	    fZufallszahlenRangwert = new double[Koordinatenwerte.Messungen];
	    sigmaZufallszahlen_2 = new double[Koordinatenwerte.Messungen];
	    differenzZufall_Gesamt = new double[Koordinatenwerte.Messungen];
	    sigmaZufall_Gesamt = new double[Koordinatenwerte.Messungen];
	    mittelwertAlleRangwerte = new double[Koordinatenwerte.Messwerte];

 		RandomNumberGenerator rnd = new RandomNumberGenerator();
 		
 		float summeMittelwert = 0;
 		float summeMittelwertRangwert = 0;
		
 		for(int i = 0; i < fZufallszahlenX.length; i++) 
 		{
 			for(int j = 0; j < Koordinatenwerte.Messwerte; j++) 
 			{
 				// Each value comes from rnd.nextGaussian with 0 and Standartabweichung as
 				// arguments and is narrowed to float precision before being stored.
 				fZufallszahlenX[i][j] = (float) (rnd.nextGaussian(0,Koordinatenwerte.Standartabweichung));
 				summeMittelwert += fZufallszahlenX[i][j];
 			}
 		}
 	    // summeMittelwertRangwert is still 0 here, so mittelwertRangwert becomes 0.
 	    // mittelwertGesamt averages all Messungen·Messwerte values.
 	    mittelwertRangwert = summeMittelwertRangwert / Koordinatenwerte.Messungen;
 	    mittelwertGesamt = summeMittelwert/(Koordinatenwerte.Messungen*Koordinatenwerte.Messwerte);

 	    summeMittelwertRangwert = 0;
 	    summeMittelwert = 0;
 	    
 	    for (int i=0; i<Koordinatenwerte.Messungen; i++) 
 	    {
 	    	for (int j=0; j<Koordinatenwerte.Messwerte; j++) 
 	    	{
 	    		summeMittelwert += fZufallszahlenX[i][j];
 	    		// The samples are not sorted yet at this point, so row j holds each sample's j-th
 	    		// drawn value, not its value of rank j+1.
 	    		fZufallszahlenAlleRangwerte[j][i] = fZufallszahlenX[i][j];
 	    	}
 	    }
 	    for (int k= 0; k<=Koordinatenwerte.Messwerte-1 ; k++) 
 	    {
 	    	double summeRangwert = 0;
 		    for (int i=0; i<=Koordinatenwerte.Messungen-1; i++) 
 		    {
 		    	// The row mean skips cells that are exactly 0 but still divides by Messungen.
 		    	if (fZufallszahlenAlleRangwerte[k][i] != 0)
 		    		summeRangwert += fZufallszahlenAlleRangwerte[k][i];
 		    }
 		    mittelwertAlleRangwerte[k] = summeRangwert/Koordinatenwerte.Messungen;
 	    }

 	   // Sorts rows 0..Messungen-1 of the table ascending over their full length, including the
 	   // zero cells past the filled area.
 	   for (int k= 0; k<Koordinatenwerte.Messungen ; k++) 
 	   {
 	    	for (int m= fZufallszahlenAlleRangwerte[k].length-1 ; m >=0 ; m--) 
 	   		{
 	   			int maxPosi1 = m;
 	   			for(int l1= 0;l1<m;l1++)
 	   				if (fZufallszahlenAlleRangwerte[k][l1] > fZufallszahlenAlleRangwerte[k][maxPosi1]) 
 	   					maxPosi1 = l1;
 	   			double temp1 = fZufallszahlenAlleRangwerte[k][maxPosi1];
 	   			fZufallszahlenAlleRangwerte[k][maxPosi1] = fZufallszahlenAlleRangwerte[k][m];
 	   			fZufallszahlenAlleRangwerte[k][m] = temp1;
 	   		}
 	    }
 		
  	}

 	/**
 	 * Repaints roughly every 100 ms for as long as the thread runs. An interrupt is caught and
 	 * ignored, so the loop continues, and each repaint reruns the full calculation in paint.
 	 */
 	public void run() 
 	{
 		while (true) 
 		{
 			repaint();			
 			try 
 			{
 				Thread.sleep(100);
 			} 
 			catch (InterruptedException e){}
 			repaint();
 		}
 	}
	
}
