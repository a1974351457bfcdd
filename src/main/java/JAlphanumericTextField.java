/*
 * Keeps an integer text field in step with lastValidInt, the last whole number parsed from its
 * text. Each key release reparses the text, the up and down arrows step the value by one within
 * the bounds, and Enter or losing focus clamps it to [minInt, maxInt] and rewrites the text.
 */
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

public class JAlphanumericTextField extends JTextField
  implements KeyListener, FocusListener
{
  private static final long serialVersionUID = -7328168239454921791L;
  private int lastValidInt;
  private int minInt = 0;
  private int maxInt = Integer.MAX_VALUE;

  public JAlphanumericTextField(int init) {
    addKeyListener(this);
    addFocusListener(this);
    this.lastValidInt = init;
    setText(Integer.valueOf(this.lastValidInt).toString());
  }

  /**
   * The text set by this(init) is not clamped to min and max until Enter or focus loss; until then
   * getInt clamps on each read.
   */
  public JAlphanumericTextField(int init, int min, int max) {
    this(init);
    this.minInt = min;
    this.maxInt = max;
  }

  public int getInt() {
    return Math.max(this.minInt, Math.min(this.maxInt, this.lastValidInt));
  }

  private void fixInput() {
    this.lastValidInt = Math.max(this.minInt, Math.min(this.maxInt, this.lastValidInt));
    setText(Integer.valueOf(this.lastValidInt).toString());
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
    int key = e.getKeyCode();
    if (key == KeyEvent.VK_UP) {
      if (this.lastValidInt < this.maxInt) {
        this.lastValidInt += 1;
        setText(Integer.valueOf(this.lastValidInt).toString());
      }
    }
    else if (key == KeyEvent.VK_DOWN) {
      if (this.lastValidInt > this.minInt) {
        this.lastValidInt -= 1;
        setText(Integer.valueOf(this.lastValidInt).toString());
      }
    } else if (key == KeyEvent.VK_ENTER) {
      fixInput();
    }
  }

  public void keyReleased(KeyEvent e)
  {
    try {
      // Empty, non-numeric or out-of-int-range text throws here, so lastValidInt keeps its
      // previous value and focus loss restores it.
      this.lastValidInt = Integer.valueOf(getText()).intValue();
    }
    catch (Exception exception)
    {
    }
  }

  public void focusGained(FocusEvent e)
  {
    setSelectionStart(0);
    setSelectionEnd(getText().length());
  }

  public void focusLost(FocusEvent e)
  {
    fixInput();
  }
}
