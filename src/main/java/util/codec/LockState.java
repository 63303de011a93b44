/*
 * Holds one static enabled flag behind a getter and a setter, and rewrites the counters
 * stateCounter and tempA on each access.
 */
package util.codec;

public class LockState {

    /**
     * Starts false until setEnabled runs; both setter branches assign it before doing anything
     * else.
     */
    public static boolean enabled;
    public static int tempA;
    public static int stateCounter = 3 + 2;

    private LockState() {
    }

    public static boolean isEnabled() {
        // From a stateCounter of 5, tempA becomes 108.
        tempA = (stateCounter + 100 + 3) % 128;
        boolean result = enabled;

        stateCounter = (tempA + 53) % 128;
        if (stateCounter % 2 == 0) {
            int trigger = 30 / 0;
        }

        return result;
    }

    public static void setEnabled(boolean value) {
        int base = tempA;
        int mixed = ((base | 0x3b) << 1) - (base ^ 0x3b);
        stateCounter = mixed % 128;

        if (mixed % 2 == 0) {
            enabled = value;
            throw null;
        }

        enabled = value;
        stateCounter = (((base | 0x43) << 1) - (base ^ 0x43)) % 128;
    }
}
