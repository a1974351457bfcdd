/*
 * Runs as an applet whose whole content is one large image button, and each click builds a new
 * SwingFrame from the image folder path and shows it. The button image is loaded from the
 * classpath in init. Any failure there is only printed, which leaves the applet without its
 * button.
 */
import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingConstants;

public class StartSwingApp extends JApplet implements java.awt.event.ActionListener{

    private static final long serialVersionUID = 4000550514095889858L;
    /**
     * The leading slash makes getResourceAsStream resolve images from the classpath root rather
     * than from this class's package.
     */
    private static final String IMAGEFOLDER = "/images/";
    private static final String HELPFILE = "../html/dummy.htm";
    private static final Color BGCOLOR = new Color(255,255,255);
    @SuppressWarnings("unused")
    private static final Font SCHRIFT = new Font("Sans Serif", Font.BOLD, 14);
    
    private JFrame app_frame = null;
    private JButton buttonStart;
    private AppletContext appContext;
    private String imageBase;
    private String helpFile;


    public void init(){

        try {
            
            imageBase = StartSwingApp.IMAGEFOLDER;
	    helpFile = HELPFILE;
		

            appContext = getAppletContext();


            getContentPane().setLayout(new BorderLayout());
            getContentPane().setBackground (BGCOLOR);

            buttonStart = new JButton ("Applet Starten");
            buttonStart.setEnabled(true);
            // A missing image makes getResource return null and ImageIO.read throw, so the
            // add call further down is skipped.
            buttonStart.setIcon(new ImageIcon(ImageIO.read(StartSwingApp.class.getResource(imageBase +"Rangwerte_Verteilung.PNG"))));
            buttonStart.setLayout(new BorderLayout());
            // The negative gap draws the button text over the icon instead of beside it.
            buttonStart.setIconTextGap(-150);
            buttonStart.setBackground(BGCOLOR);
            buttonStart.setFont(new Font("Arial", Font.BOLD, 20));
            buttonStart.setContentAreaFilled(true);
            buttonStart.setHorizontalAlignment(SwingConstants.LEFT);
            buttonStart.setBounds(1, 1, 200, 160);
            buttonStart.addActionListener(this);
            buttonStart.addMouseListener(new MouseAdapter()
            {
                @Override
                public void mouseEntered(MouseEvent e){
                    // The cursor is set on the applet itself, so the hand shows while the pointer
                    // is over the button and reverts on exit.
                    StartSwingApp.this.setCursor(new Cursor(Cursor.HAND_CURSOR));
                }

                @Override
                public void mouseExited(MouseEvent e){
                    StartSwingApp.this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }
            });

            getContentPane().add(buttonStart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    


    public void actionPerformed(java.awt.event.ActionEvent evt) {
        // Each click creates another frame and overwrites app_frame, so this field refers only to
        // the latest frame.
        this.app_frame = new SwingFrame(imageBase);
        this.app_frame.setVisible(true);
    }
}
