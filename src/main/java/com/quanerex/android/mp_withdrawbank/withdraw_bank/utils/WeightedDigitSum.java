package com.quanerex.android.mp_withdrawbank.withdraw_bank.utils;

import androidx.annotation.NonNull;

public final class WeightedDigitSum {

    private WeightedDigitSum() {}

    /**
     * Sum digits in a number string passed as args, multiplied by its weight, where the weight
     * starts at the given weight value and descends to 2 and then restarts in 9.
     *
     * @param length how many args will be used for the weighted sum
     * @param weight the weight to start at
     * @param args the string digits array to sum
     * @return the value resulted from the operation
     */
    public static int weightedSum(int length, int weight, @NonNull String... args) {
        int sum = 0;

        for (int i = 0; i < length; i++) {
            // Each element is parsed as a whole int, so a multi-digit element is multiplied as one
            // number.
            final int nextDigit = Integer.parseInt(args[i]) * weight;
            sum += nextDigit;

            // Example: starting weight 4 over five digits uses weights 4, 3, 2, 9, 8. A start of 1
            // or less never wraps and goes negative. length must not exceed args.length.
            if (--weight == 1) {
                weight = 9;
            }
        }
        return sum;
    }
}
