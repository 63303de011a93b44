/*
 * Holds two fixed four-entry weight tables and a character-to-digit parser.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.utils;

public final class CheckDigitUtils {

    public static final int[] firstWeights = new int[]{7, 1, 3, 9};
    public static final int[] secondWeights = new int[]{3, 9, 7, 1};

    private CheckDigitUtils() {
    }

    /**
     * Parses a single character, so '7' gives 7; a non-digit character throws
     * NumberFormatException.
     */
    public static int toDigit(char ch) {
        return Integer.parseInt(String.valueOf(ch));
    }

}
