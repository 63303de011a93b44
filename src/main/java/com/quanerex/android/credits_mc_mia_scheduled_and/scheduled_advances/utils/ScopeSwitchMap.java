/*
 * Builds a table from each Scope constant's ordinal to a case number from 1 to 4, once at class
 * initialization, for switch statements on Scope.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.utils;

/**
 * Maps {@link Scope} ordinals to the case indexes used by switch statements.
 */
public abstract class ScopeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits_mc_mia_scheduled_and$scheduled_advances$utils$Scope;

    static {
        // The table is sized to the constant count, and each entry is set in its own try, so a
        // constant missing at run time leaves only its own slot at 0 rather than failing
        // initialization.
        int[] is = new int[Scope.values().length];
        try {
            is[Scope.PRODUCTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Scope.TEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Scope.STAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Scope.MOCK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$credits_mc_mia_scheduled_and$scheduled_advances$utils$Scope = is;
    }
}
