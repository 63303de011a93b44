/*
 * Fills a lookup table indexed by CheckMode ordinal, so that PRIMARY maps to 1 and SECONDARY maps
 * to 2. If a constant is missing at runtime, its NoSuchFieldError is swallowed and that slot stays
 * 0. The same static block then derives checkValue and initState from the steps that succeed.
 */
package util.crypto.keys;

public abstract class ModeIndexMap {

    public static final int[] $SwitchMap$util$sdk$security$storage$CheckMode;
    public static final int checkValue;
    public static int initState = 1;
    static {
        $SwitchMap$util$sdk$security$storage$CheckMode = new int[CheckMode.values().length];
        try {
            $SwitchMap$util$sdk$security$storage$CheckMode[CheckMode.PRIMARY.ordinal()] = 1;
            initState = 19 % 128;
        } catch (NoSuchFieldError ignored) {
            // constant missing at runtime
        }
        int value = 0;
        try {
            $SwitchMap$util$sdk$security$storage$CheckMode[CheckMode.SECONDARY.ordinal()] = 2;
            // Since twice (a | 33) minus (a ^ 33) equals a + 33, an initState of 19 gives a value
            // of 52.
            int a = initState, b = a | 33, c = a ^ 33, d = b << 1;
            value = (d - c) % 128;
        } catch (NoSuchFieldError ignored) {
            // constant missing at runtime
        }
        checkValue = value;
        // Because (e | 41) + (e & 41) equals e + 41, a checkValue of 52 leaves initState at 93.
        int e = checkValue, f = e & 41, g  = e | 41;
        initState = (g + f) % 128;
    }
}
