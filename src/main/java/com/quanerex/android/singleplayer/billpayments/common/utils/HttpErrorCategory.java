/*
 * Maps an HTTP status code to a two-digit category string. 400 to 499 gives "03", 500 to 699 gives
 * "04", and null or any other code gives "00".
 */
package com.quanerex.android.singleplayer.billpayments.common.utils;

import kotlin.ranges.IntRange;

public final class HttpErrorCategory {
    public static final IntRange CLIENT_ERROR_RANGE;
    public static final IntRange SERVER_ERROR_RANGE;

    static {
        new HttpErrorCategory();
        CLIENT_ERROR_RANGE = new IntRange(400, 499);
        SERVER_ERROR_RANGE = new IntRange(500, 699);
    }

    private HttpErrorCategory() {
    }

    /**
     * IntRange bounds are inclusive, so 404 returns "03", 503 returns "04", 699 returns "04" and
     * 302 returns "00".
     */
    public static final String categorize(Integer num) {
        if (num != null) {
            num.intValue();
            if (CLIENT_ERROR_RANGE.contains(num.intValue())) {
                return "03";
            }
        }
        if (num != null) {
            num.intValue();
            if (SERVER_ERROR_RANGE.contains(num.intValue())) {
                return "04";
            }
        }
        return "00";
    }
}
