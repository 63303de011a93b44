package com.quanerex.android.credits_fe_money_advance_and.money_advance.utils;

/**
 * Utility class to manage Money Advance utils.
 */
public final class MoneyAdvanceUtils {

    /**
     * Singleton instance.
     */
    public static final MoneyAdvanceUtils INSTANCE = new MoneyAdvanceUtils();

    /**
     * Empty private constructor.
     */
    private MoneyAdvanceUtils() {
    }
}
