/*
 * Stands in for the applet host (a browser or appletviewer), which this machine does not have. It
 * does the host's part and no more: it creates StartSwingApp, hands it an AppletStub, calls init()
 * and start() and shows it in a JFrame. The stub has no AppletContext to offer and returns null.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class AppletHost implements AppletStub {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                StartSwingApp applet = new StartSwingApp();
                applet.setStub(new AppletHost());
                applet.init();
                applet.start();
                JFrame frame = new JFrame("StartSwingApp");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.getContentPane().add(applet);
                frame.pack();
                frame.setVisible(true);
            }
        });
    }

    public boolean isActive() {
        return true;
    }

    public URL getDocumentBase() {
        return getCodeBase();
    }

    public URL getCodeBase() {
        return AppletHost.class.getResource("/");
    }

    public String getParameter(String name) {
        return null;
    }

    public AppletContext getAppletContext() {
        return null;
    }

    public void appletResize(int width, int height) {
    }
}
