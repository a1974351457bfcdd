/*
 * Checks JAlphanumericTextField built from a start value and bounds, here 4 within 3..5: arrow
 * keys step the text inside the bounds, keyReleased takes typed text as the number, Enter and
 * focus loss write the bounded number back, and text that is no number keeps the last valid one.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class JAlphanumericTextFieldTest {

    /**
     * A key press with no modifiers and no character is enough for keyPressed, which the tests
     * call directly.
     */
    private static KeyEvent taste(JAlphanumericTextField feld, int code) {
        return new KeyEvent(feld, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
    }

    @Test
    void pfeiltastenZaehlenInnerhalbDerGrenzen() {
        JAlphanumericTextField feld = new JAlphanumericTextField(4, 3, 5);
        feld.keyPressed(taste(feld, KeyEvent.VK_UP));
        feld.keyPressed(taste(feld, KeyEvent.VK_UP));
        // From 4 the first up gives 5; the second stays at the upper bound.
        assertEquals("5", feld.getText());
        feld.keyPressed(taste(feld, KeyEvent.VK_DOWN));
        feld.keyPressed(taste(feld, KeyEvent.VK_DOWN));
        feld.keyPressed(taste(feld, KeyEvent.VK_DOWN));
        assertEquals("3", feld.getText());
        assertEquals(3, feld.getInt());
    }

    @Test
    void enterUndFokusverlustBegrenzenDieEingabe() {
        JAlphanumericTextField feld = new JAlphanumericTextField(4, 3, 5);
        feld.setText("42");
        // keyReleased(null) takes 42 and bounds it to 5; Enter then writes that 5 into the text.
        feld.keyReleased(null);
        assertEquals(5, feld.getInt());
        feld.keyPressed(taste(feld, KeyEvent.VK_ENTER));
        assertEquals("5", feld.getText());

        feld.setText("-7");
        feld.keyReleased(null);
        // -7 is bounded to the lower end 3, and losing focus shows it.
        feld.focusLost(null);
        assertEquals("3", feld.getText());
    }

    @Test
    void nichtZahlBehaeltLetztenWert() {
        JAlphanumericTextField feld = new JAlphanumericTextField(4, 3, 5);
        // 4x is no number, so getInt keeps 4 and focus loss restores its text.
        feld.setText("4x");
        feld.keyReleased(null);
        assertEquals(4, feld.getInt());
        feld.focusLost(null);
        assertEquals("4", feld.getText());
    }
}
