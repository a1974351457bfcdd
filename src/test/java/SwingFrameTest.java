/*
 * Opens a new SwingFrame on the event thread before each test and disposes it afterwards, then
 * drives its sliders and fields and paints its two views onto images. The controls,
 * Koordinatenwerte and Graph_ChronoHisto's table are static, so the tests read them through their
 * classes. They expect each new frame to start from 20 samples of 11 values. The helpers finde,
 * male and tippe search the component tree, count pixels of one colour and replay a key release;
 * StartSwingAppTest reuses finde.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SwingFrameTest {

    private SwingFrame frame;

    /**
     * Depth-first: a matching component is returned before its children are searched, and null
     * means no component of the type exists.
     */
    static <T> T finde(Container c, Class<T> typ) {
        for (Component k : c.getComponents()) {
            if (typ.isInstance(k)) return typ.cast(k);
            if (k instanceof Container) {
                T t = finde((Container) k, typ);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Paints the view on an image and counts the pixels of one colour. */
    static int male(JPanel ansicht, Color farbe) {
        // paint is called directly, so no visible window is needed and paint's effects on the
        // controls happen as in use.
        BufferedImage bild = new BufferedImage(665, 550, BufferedImage.TYPE_INT_RGB);
        ansicht.paint(bild.getGraphics());
        int anzahl = 0;
        for (int x = 0; x < bild.getWidth(); x++)
            for (int y = 0; y < bild.getHeight(); y++)
                if (bild.getRGB(x, y) == farbe.getRGB()) anzahl++;
        return anzahl;
    }

    /** Types text into a field as AWT would: every key listener gets the key release. */
    static void tippe(JAlphanumericTextField feld, String text) {
        // setText alone reaches no key listener; the replayed release goes to each listener,
        // including the one from SwingFrame.verbinde that moves the slider.
        feld.setText(text);
        KeyEvent e = new KeyEvent(feld, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0');
        for (KeyListener l : feld.getKeyListeners()) l.keyReleased(e);
    }

    @BeforeEach
    void oeffnen() throws Exception {
        // Swing components are built on the event thread.
        SwingUtilities.invokeAndWait(() -> frame = new SwingFrame("/images/"));
    }

    @AfterEach
    void schliessen() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }

    @Test
    void simulationZiehtTabellenUndMalt() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Graph_ChronoHisto simulation = finde(frame, Graph_ChronoHisto.class);
            // The starting sizes give a table of 20 samples with 11 values each.
            simulation.gibZufallszahlenaus();
            assertEquals(20, Graph_ChronoHisto.fZufallszahlenX.length);
            assertEquals(11, Graph_ChronoHisto.fZufallszahlenX[19].length);
            // Disabled first, so the check below shows that painting the Simulation view enables
            // it again.
            SwingFrame.jSliderMittelwert.setEnabled(false);
            assertTrue(male(simulation, Color.yellow) > 0, "Histogramm");
            assertTrue(male(simulation, Color.blue) > 0, "Rangwert");
            assertTrue(SwingFrame.jSliderMittelwert.isEnabled());
            // paint sorts each sample ascending
            double[] stichprobe = Graph_ChronoHisto.fZufallszahlenX[0];
            for (int j = 1; j < stichprobe.length; j++) assertTrue(stichprobe[j - 1] <= stichprobe[j]);
        });
    }

    @Test
    void verteilungMaltUndSperrtRegler() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Graph_Verteilung verteilung = finde(frame, Graph_Verteilung.class);
            // Painting the distribution view disables the controls it does not use and leaves
            // Messwerte usable.
            assertTrue(male(verteilung, Color.blue) > 0);
            assertFalse(SwingFrame.jSliderMittelwert.isEnabled());
            assertFalse(SwingFrame.jSliderStabw.isEnabled());
            assertFalse(SwingFrame.jSliderMessungen.isEnabled());
            assertFalse(SwingFrame.jTextFieldMessungen.isEnabled());
            assertFalse(SwingFrame.jButtonNeueSimulation.isEnabled());
            assertTrue(SwingFrame.jSliderMesswerte.isEnabled());
            assertTrue(SwingFrame.jTextFieldMesswerte.isEnabled());
        });
    }

    @Test
    void rangwertMittelwertStimmt() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Graph_Verteilung verteilung = finde(frame, Graph_Verteilung.class);
            // Berechne_1(0) must fill the private array mittelwert, read here by reflection and
            // indexed by rank.
            verteilung.Berechne_1(0);
            try {
                Field f = Graph_Verteilung.class.getDeclaredField("mittelwert");
                f.setAccessible(true);
                double[] mittelwert = (double[]) f.get(verteilung);
                // expected value of the 2nd smallest of 11 standard normal values
                assertEquals(-1.062, mittelwert[1], 0.002);
                // Index 5 is the sixth of 11 values, the median, whose expected value is 0 by
                // symmetry.
                assertEquals(0.0, mittelwert[5], 0.002);
                // the scale is twice the tallest curve, the middle rank's
                Field m = Graph_Verteilung.class.getDeclaredField("max2AlleRangwerte");
                Field y = Graph_Verteilung.class.getDeclaredField("yMax2");
                m.setAccessible(true);
                y.setAccessible(true);
                // Both fields are static, so they are read with null; the last entry of row 5 is
                // taken as that rank's peak.
                double[] mitte = ((double[][]) m.get(null))[5];
                assertEquals(2 * mitte[mitte.length - 1], y.getDouble(null), 1e-12);
            } catch (ReflectiveOperationException e) {
                // The Runnable cannot throw checked exceptions, so reflection errors fail the test
                // this way.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    void reglerUndFelderSetzenWerte() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The slider's change listener writes Koordinatenwerte, shows 7 in the field and,
            // since Messwerte changed, draws a new table with 7 values per sample.
            SwingFrame.jSliderMesswerte.setValue(7);
            assertEquals(7, Koordinatenwerte.Messwerte);
            assertEquals("7", SwingFrame.jTextFieldMesswerte.getText());
            assertEquals(7, Graph_ChronoHisto.fZufallszahlenX[0].length);

            // The field's key listener moves the slider, whose change listener then draws 30
            // samples.
            tippe(SwingFrame.jTextFieldMessungen, "30");
            assertEquals(30, SwingFrame.jSliderMessungen.getValue());
            assertEquals(30, Koordinatenwerte.Messungen);
            assertEquals(30, Graph_ChronoHisto.fZufallszahlenX.length);

            tippe(SwingFrame.jTextFieldStabw, "3");
            assertEquals(3.0, Koordinatenwerte.Standartabweichung);
            tippe(SwingFrame.jTextFieldMittelwert, "-5");
            assertEquals(-5.0, Koordinatenwerte.Mittelwert);
            SwingFrame.jSliderRangwert.setValue(4);
            assertEquals(4, Koordinatenwerte.Rangwert);
        });
    }

    @Test
    void rangwertBleibtInnerhalbDerMesswerte() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The Rangwert maximum is still 11, so 9 is taken; lowering Messwerte to 3 lowers that
            // maximum, which pulls Rangwert and its field down to 3.
            SwingFrame.jSliderRangwert.setValue(9);
            SwingFrame.jSliderMesswerte.setValue(3);
            assertEquals(3, Koordinatenwerte.Rangwert);
            assertEquals("3", SwingFrame.jTextFieldRangwert.getText());

            // The field allows up to 25, but the slider bounds 20 to 3, and zeigeWert writes 3
            // back because the field's value differs.
            tippe(SwingFrame.jTextFieldRangwert, "20");
            assertEquals(3, Koordinatenwerte.Rangwert);
            assertEquals("3", SwingFrame.jTextFieldRangwert.getText());

            // both views paint at the largest and smallest settings
            tippe(SwingFrame.jTextFieldMesswerte, "99");
            tippe(SwingFrame.jTextFieldMessungen, "99");
            tippe(SwingFrame.jTextFieldRangwert, "25");
            // The fields bound 99 to 25 and 50, the sliders' upper ends, and Rangwert 25 fits once
            // Messwerte is 25.
            assertEquals(25, Koordinatenwerte.Messwerte);
            assertEquals(50, Koordinatenwerte.Messungen);
            assertEquals(25, Koordinatenwerte.Rangwert);
            assertTrue(male(finde(frame, Graph_ChronoHisto.class), Color.blue) > 0);
            assertTrue(male(finde(frame, Graph_Verteilung.class), Color.blue) > 0);
            tippe(SwingFrame.jTextFieldMesswerte, "1");
            tippe(SwingFrame.jTextFieldMessungen, "1");
            // Messwerte 1 lowers the Rangwert slider's maximum, and so Rangwert, to 1.
            assertEquals(1, Koordinatenwerte.Rangwert);
            assertTrue(male(finde(frame, Graph_ChronoHisto.class), Color.blue) > 0);
            assertTrue(male(finde(frame, Graph_Verteilung.class), Color.blue) > 0);
        });
    }

    @Test
    void neueSimulationZiehtNeueZahlen() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Cloned so the old values survive even if the array is refilled in place.
            double[] vorher = Graph_ChronoHisto.fZufallszahlenX[0].clone();
            SwingFrame.jButtonNeueSimulation.doClick();
            assertNotNull(Graph_ChronoHisto.fZufallszahlenX);
            assertEquals(11, Graph_ChronoHisto.fZufallszahlenX[0].length);
            // New random draws make an equal sample practically impossible; length 11 shows the
            // settings were kept.
            assertFalse(java.util.Arrays.equals(vorher, Graph_ChronoHisto.fZufallszahlenX[0]));
        });
    }
}
