/*
 * Maps ErrorCode ordinals to case numbers, 1 for PRIMARY and 2 for SECONDARY; every other slot
 * stays 0, because the array is sized to values().length. Each assignment sits in its own
 * NoSuchFieldError handler, so a constant missing at runtime only leaves its own slot at 0.
 */
package util.provisioning2;

import util.errors.ErrorCode;

public abstract class ErrorCodeSwitchMap {
    public static final int[] $SwitchMap$util$errors$ErrorCode = new int[ErrorCode.values().length];
    public static int seed;

    static {
        try {
            $SwitchMap$util$errors$ErrorCode[ErrorCode.PRIMARY.ordinal()] = 1;
            seed = 98;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            $SwitchMap$util$errors$ErrorCode[ErrorCode.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        int value = ErrorCodeSwitchMap.seed;
        if ((((value | 0x51) << 1) - (value ^ 0x51)) % 2 == 0) {
            int trap = 58 / 0;
        }
    }
}
