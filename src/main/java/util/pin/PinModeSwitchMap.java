/*
 * Builds a table at class load that maps each Mode ordinal to case 1, 2 or 3, which
 * PinVerifier.onBytes switches on. Because of this, the switch does not depend on the order of the
 * enum constants. A constant that is missing at run time leaves its slot at 0, which that switch
 * sends to its default branch. The static block also advances the shared initState and switchCount
 * counters.
 */
package util.pin;

import com.bbpos.bbdevice.Y2;

// Maps each Mode to the case index used by PinVerifier.onBytes.
public abstract class PinModeSwitchMap {

    public static final int[] MODE_CASES;
    public static int initState;
    public static int switchCount;

    static {
        switchCount = 1;
        // The array gets one slot per Mode constant, so any ordinal can index it, and a slot that
        // is never assigned stays 0.
        MODE_CASES = new int[Mode.values().length];
        modeA: {
            try {
                MODE_CASES[Mode.MODE_A.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                // If MODE_A is absent, the labeled break skips both the assignment and the
                // initState update below it.
                break modeA;
            }
            // initState is taken from Y2.C only when the MODE_A entry was stored.
            initState = Y2.C(1, -114, 1, 128);
        }
        modeB: {
            try {
                MODE_CASES[Mode.MODE_B.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break modeB;
            }
            // Runs only if MODE_B was stored: switchCount becomes (initState + 93) modulo 128.
            switchCount = (initState + 93) % 128;
        }
        try {
            MODE_CASES[Mode.MODE_C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // mode not present
        }
        int c = switchCount;
        // (c & 87) + (c | 87) equals c + 87, because AND and OR together count each bit the same
        // way as a plain sum. For example, c = 1 gives 88, so initState is 88.
        int f = (c & 87) + (c | 87);
        initState = f % 128;
        if (f % 2 != 0) {
            throw null;
        }
    }

}
