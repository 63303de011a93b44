package com.quanerex.android.credits_fe_money_advance_and.money_advance.utils;

/**
 * Money Advance config.
 */
public final class MoneyAdvanceConfig {

    /**
     * Singleton instance.
     */
    public static final MoneyAdvanceConfig INSTANCE = new MoneyAdvanceConfig();

    /**
     * Scope used by Money Advance.
     */
    public static final Scope scope = Scope.PRODUCTION;

    /**
     * Empty private constructor.
     */
    private MoneyAdvanceConfig() {
    }
}
