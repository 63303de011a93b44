/*
 * Returns the largest int by recursing from the last index down to index zero.
 */
package com.mercadopago.mpactivities.util;

public class MathUtils {

    private MathUtils() { }

    public static int findMax(final int... values) {
        // With no arguments, values[0] throws ArrayIndexOutOfBoundsException.
        return findMax(values, values.length - 1);
    }

    public static int findMax(final int[] values, final int length) {
        if (length > 0) {
            return Math.max(values[length], findMax(values, length - 1));
        } else {
            return values[0];
        }
    }
}
