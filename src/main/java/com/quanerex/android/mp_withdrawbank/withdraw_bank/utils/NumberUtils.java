package com.quanerex.android.mp_withdrawbank.withdraw_bank.utils;

/**
 * Non Instantiable class with utils methods to deal with different Java number types.
 */
public final class NumberUtils {

    private NumberUtils() {
        // Private constructor for helper class
    }

    /**
     * Verify if a string is a Positive number bigger than zero.
     *
     * @param value string to convert to long and check
     * @return if the string is a valid, positive and long value
     */
    public static boolean isPositiveLong(String value) {
        // null, "", decimals and values beyond the long range all return false, as do "0" and
        // "-5"; "+7" returns true.
        boolean isPositive = false;

        try {
            long longValue = Long.parseLong(value);
            isPositive = longValue > 0;
        } catch (NumberFormatException e) {
            // In case the String is not a valid Long, it's obviously not > 0
        }

        return isPositive;
    }
}
