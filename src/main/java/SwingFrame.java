/*
 * Main window: shows the simulation (Graph_ChronoHisto) and the distribution of all ranks
 * (Graph_Verteilung) as tabs, because each view's paint enables or disables the controls below.
 * Each setting has a slider and a JAlphanumericTextField that stay in step and write the value to
 * Koordinatenwerte; a change of Messungen or Messwerte draws new random numbers at once, since
 * Graph_ChronoHisto.paint indexes its tables by them, and keeps Rangwert within 1..Messwerte.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SwingFrame extends JFrame {

    private static final long serialVersionUID = 1L;

    public static JSlider jSliderMittelwert, jSliderStabw, jSliderMessungen, jSliderMesswerte, jSliderRangwert;
    public static JAlphanumericTextField jTextFieldMittelwert, jTextFieldStabw, jTextFieldMessungen,
            jTextFieldMesswerte, jTextFieldRangwert;
    public static JButton jButtonNeueSimulation;

    private Graph_ChronoHisto graphChronoHisto;

    /**
     * Both graph constructors reset Koordinatenwerte, so the controls start at those values.
     * Closing this window disposes only this window.
     */
    public SwingFrame(String imageBase) {
        super("Verteilung der Rangwerte");
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setIconImage(new ImageIcon(SwingFrame.class.getResource(imageBase + "Rangwerte_Verteilung.PNG")).getImage());

        graphChronoHisto = new Graph_ChronoHisto();
        graphChronoHisto.setPreferredSize(new Dimension(665, 550));
        Graph_Verteilung graphVerteilung = new Graph_Verteilung();
        graphVerteilung.setPreferredSize(new Dimension(580, 500));
        JTabbedPane ansichten = new JTabbedPane();
        ansichten.addTab("Simulation", graphChronoHisto);
        ansichten.addTab("Verteilung der Rangwerte", graphVerteilung);

        JPanel regler = new JPanel(new GridLayout(0, 3));
        jSliderMittelwert = new JSlider(-100, 100, (int) Koordinatenwerte.Mittelwert);
        jTextFieldMittelwert = new JAlphanumericTextField((int) Koordinatenwerte.Mittelwert, -100, 100);
        verbinde(regler, "Mittelwert", jSliderMittelwert, jTextFieldMittelwert);
        jSliderStabw = new JSlider(1, 10, (int) Koordinatenwerte.Standartabweichung);
        jTextFieldStabw = new JAlphanumericTextField((int) Koordinatenwerte.Standartabweichung, 1, 10);
        verbinde(regler, "Standardabweichung", jSliderStabw, jTextFieldStabw);
        jSliderMessungen = new JSlider(1, 50, Koordinatenwerte.Messungen);
        jTextFieldMessungen = new JAlphanumericTextField(Koordinatenwerte.Messungen, 1, 50);
        verbinde(regler, "Messungen (Stichproben)", jSliderMessungen, jTextFieldMessungen);
        jSliderMesswerte = new JSlider(1, 25, Koordinatenwerte.Messwerte);
        jTextFieldMesswerte = new JAlphanumericTextField(Koordinatenwerte.Messwerte, 1, 25);
        verbinde(regler, "Messwerte je Stichprobe", jSliderMesswerte, jTextFieldMesswerte);
        // The slider's maximum follows Messwerte and clamps whatever the field takes.
        jSliderRangwert = new JSlider(1, Koordinatenwerte.Messwerte, Koordinatenwerte.Rangwert);
        jTextFieldRangwert = new JAlphanumericTextField(Koordinatenwerte.Rangwert, 1, 25);
        verbinde(regler, "Rangwert i", jSliderRangwert, jTextFieldRangwert);

        jButtonNeueSimulation = new JButton("Neue Simulation");
        jButtonNeueSimulation.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                graphChronoHisto.gibZufallszahlenaus();
            }
        });
        regler.add(jButtonNeueSimulation);

        getContentPane().add(ansichten, BorderLayout.CENTER);
        getContentPane().add(regler, BorderLayout.SOUTH);
        pack();
    }

    private void verbinde(JPanel regler, String name, final JSlider slider, final JAlphanumericTextField feld) {
        slider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                zeigeWert(slider, feld);
                übernehmeWerte();
            }
        });
        // Registered after the field's own listeners, so getInt already holds the typed value.
        feld.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                slider.setValue(feld.getInt());
                zeigeWert(slider, feld);
            }
        });
        feld.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                slider.setValue(feld.getInt());
                zeigeWert(slider, feld);
            }
        });
        regler.add(new JLabel(name));
        regler.add(slider);
        regler.add(feld);
    }

    /**
     * Writes the slider's value into the field when they differ; keyReleased makes the field take
     * the new text as its last valid number.
     */
    private static void zeigeWert(JSlider slider, JAlphanumericTextField feld) {
        if (feld.getInt() != slider.getValue()) {
            feld.setText(String.valueOf(slider.getValue()));
            feld.keyReleased(null);
        }
    }

    private void übernehmeWerte() {
        Koordinatenwerte.Mittelwert = jSliderMittelwert.getValue();
        Koordinatenwerte.Standartabweichung = jSliderStabw.getValue();
        jSliderRangwert.setMaximum(jSliderMesswerte.getValue());
        Koordinatenwerte.Rangwert = jSliderRangwert.getValue();
        if (Koordinatenwerte.Messungen != jSliderMessungen.getValue()
                || Koordinatenwerte.Messwerte != jSliderMesswerte.getValue()) {
            Koordinatenwerte.Messungen = jSliderMessungen.getValue();
            Koordinatenwerte.Messwerte = jSliderMesswerte.getValue();
            graphChronoHisto.gibZufallszahlenaus();
        }
    }
}
