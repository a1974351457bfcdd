/*
 * Starts the program through AppletHost.main, finds the shown StartSwingApp, checks that its first
 * button reads Applet Starten and that clicking it opens a visible SwingFrame.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class StartSwingAppTest {

    @Test
    void hostZeigtAppletUndKnopfOeffnetSwingFrame() throws Exception {
        AppletHost.main(new String[0]);
        // invokeAndWait queues behind main's invokeLater, so the host frame is already shown here.
        SwingUtilities.invokeAndWait(() -> {
            StartSwingApp applet = null;
            for (Frame f : Frame.getFrames())
                if (f.isVisible() && f.getComponentCount() > 0)
                    applet = SwingFrameTest.finde(f, StartSwingApp.class);
            JButton start = SwingFrameTest.finde(applet.getContentPane(), JButton.class);
            assertEquals("Applet Starten", start.getText());

            start.doClick();
            boolean offen = false;
            // Every frame is disposed, not only the SwingFrame, so none outlives the test.
            for (Frame f : Frame.getFrames()) {
                offen |= f instanceof SwingFrame && f.isVisible();
                f.dispose();
            }
            assertTrue(offen);
        });
    }
}
