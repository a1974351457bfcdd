/*
 * Checks StatFunctions' normal areas and quantiles against known values, and the rounding and
 * decimal counting of Koordinatenwerte.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class StatFunctionsTest {

    @Test
    void pnormUndQnormBeiBekanntenWerten() {
        // the flag selects the upper tail
        assertEquals(0.5, StatFunctions.pnorm(0, false), 1e-9);
        // 1.959964 is the standard normal's 97.5% point: lower area 0.975, upper 0.025.
        assertEquals(0.975, StatFunctions.pnorm(1.959964, false), 1e-6);
        assertEquals(0.025, StatFunctions.pnorm(1.959964, true), 1e-6);
        assertEquals(0.841345, StatFunctions.pnorm(-1, true), 1e-6);
        // With mean 10 and deviation 2, (12 - 10) / 2 = 1, whose lower area equals the upper area
        // above -1.
        assertEquals(0.841345, StatFunctions.pnorm(12, false, 10, 2), 1e-6);
        assertEquals(1.959964, StatFunctions.qnorm(0.975, false), 1e-3);
        // With the flag set, 0.975 is an upper area, so the quantile is the negated lower one.
        assertEquals(-1.959964, StatFunctions.qnorm(0.975, true), 1e-3);
        assertEquals(-2.326348, StatFunctions.qnorm(0.01, false), 1e-3);
        assertEquals(0.0, StatFunctions.qnorm(0.5, true), 1e-9);
        // 10 + 2 * 1.959964 = 13.919928; the tolerance is doubled because the error scales with
        // the deviation.
        assertEquals(13.919928, StatFunctions.qnorm(0.975, false, 10, 2), 2e-3);
    }

    @Test
    void randbereiche() {
        // far tails: the upper area is computed up to 18.66, the lower one only up to 7
        assertEquals(1.279813e-12, StatFunctions.pnorm(7, true), 1e-15);
        assertEquals(6.220961e-16, StatFunctions.pnorm(-8, false), 1e-21);
        // Beyond those limits the areas are exactly 0 and, within 1e-15, 1.
        assertEquals(0.0, StatFunctions.pnorm(20, true), 0);
        assertEquals(1.0, StatFunctions.pnorm(8, false), 1e-15);
        // A probability outside 0..1 is rejected.
        assertThrows(IllegalArgumentException.class, () -> StatFunctions.qnorm(1.5, false));
    }

    @Test
    void rundenUndDezimalstellen() {
        assertEquals(1.23f, Koordinatenwerte.rundeWert(1.2345f, 2));
        // -1.5 must round to -1, so subtracting 1 gives -2.
        assertEquals(-2.0f, Koordinatenwerte.rundeWert(-1.5f, 0) - 1, 1e-6);
        // 0.05 has two decimal places, a whole number none.
        assertEquals(2, Koordinatenwerte.getAnzahlDezimalstellen(0.05f));
        assertEquals(0, Koordinatenwerte.getAnzahlDezimalstellen(5f));
    }
}
