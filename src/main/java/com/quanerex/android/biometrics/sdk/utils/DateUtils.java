package com.quanerex.android.biometrics.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The clock of the biometrics collectors.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** The current time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** The current time in the given pattern, e.g. "yyyy-MM-dd'T'HH:mm:ss.SSSZ". */
    public static String format(final String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(now()));
    }
}
