package com.quanerex.android.cash_rails.commons.utils;

/**
 * The private constructor makes INSTANCE the only instance.
 */
public final class CommonsUtils {

    public static final CommonsUtils INSTANCE = new CommonsUtils();

    private CommonsUtils() {
        super();
    }

    /**
     * The wall-clock time in milliseconds; the consistency validator stores it with the fee.
     */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

}
