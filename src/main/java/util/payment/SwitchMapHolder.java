/*
 * Holds a table that turns a TransactionPhase into a case number: indexed by the constant's
 * ordinal, it gives 1 for STARTED, 2 for PROCESSING, 3 for COMPLETED and 0 for any other phase.
 * The table is filled once during class initialization.
 */
package util.payment;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$util$hce$core$payment$TransactionPhase;
    public static int lastState;
    public static int stateCode;

    static {
        stateCode = 1;
        $SwitchMap$util$hce$core$payment$TransactionPhase = new int[TransactionPhase.values().length];
        try {
            $SwitchMap$util$hce$core$payment$TransactionPhase[TransactionPhase.STARTED.ordinal()] = 1;
            // lastState becomes 1 + 5 = 6; the later blocks set stateCode to 6 + 101 = 107 and
            // then to 6 + 75 = 81.
            lastState = ((1 & 5) + (1 | 5)) % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave its slot unmapped
        }
        try {
            $SwitchMap$util$hce$core$payment$TransactionPhase[TransactionPhase.PROCESSING.ordinal()] = 2;
            int current = lastState;
            stateCode = (((current | 0x65) << 1) - (current ^ 0x65)) % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave its slot unmapped
        }
        try {
            $SwitchMap$util$hce$core$payment$TransactionPhase[TransactionPhase.COMPLETED.ordinal()] = 3;
            int current = lastState;
            stateCode = ((current ^ 0x4b) + ((current & 0x4b) << 1)) % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave its slot unmapped
        }
        // With all three constants present, next is 81 + 31 = 112, which is even, so
        // initialization completes and lastState ends at 112.
        int code = stateCode;
        int next = (code ^ 0x1f) + ((code & 0x1f) << 1);
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
