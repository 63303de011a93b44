/*
 * Collects constants named for check-digit rules: a '0' char, an eleven-zero string, two block
 * sizes of 9, two weights of 10, modulus starts of 1 and 2 and two check lengths of 11. Each
 * constant has a same-named static State slot that starts null, and zeroDigits and
 * secondModulusStart each have an extra branch slot.
 */
package com.quanerex.android.login.challenges.domain.validator;

import androidx.compose.runtime.State;

public final class CheckDigitRules {
    public static State zeroCharState;

    public static State zeroDigitsState;

    public static State zeroDigitsBranchState;

    public static State firstBlockSizeState;

    public static State secondBlockSizeState;

    public static State firstCheckWeightState;

    public static State secondCheckWeightState;

    public static State firstModulusStartState;

    public static State firstCheckLengthState;

    public static State secondModulusStartState;

    public static State secondModulusStartBranchState;

    public static State secondCheckLengthState;

    public static State classIntState;

    public static final CheckDigitRules INSTANCE = new CheckDigitRules();

    private CheckDigitRules() {
    }

    public static final char zeroChar = '0';

    /**
     * Eleven '0' characters, the same length as firstCheckLength and secondCheckLength.
     */
    public static final String zeroDigits = "00000000000";

    /**
     * Both blocks have 9 positions and both weights are 10, so each weight is one more than its
     * block size.
     */
    public static final int firstBlockSize = 9;

    public static final int secondBlockSize = 9;

    public static final int firstCheckWeight = 10;

    public static final int secondCheckWeight = 10;

    public static final int firstModulusStart = 1;

    public static final int firstCheckLength = 11;

    /**
     * The two modulus starts differ by one, 1 for the first check and 2 for the second, while
     * every other paired value matches.
     */
    public static final int secondModulusStart = 2;

    public static final int secondCheckLength = 11;
}
