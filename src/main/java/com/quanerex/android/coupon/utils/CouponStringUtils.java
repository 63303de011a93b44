/*
 * Null-and-empty check: isNotEmpty rejects null and "" but accepts whitespace-only text such as "
 * ".
 */
package com.quanerex.android.coupon.utils;

public final class CouponStringUtils {

    private CouponStringUtils() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    public static boolean isNotEmpty(final String value) {
        return value != null && !"".equals(value);
    }
}
