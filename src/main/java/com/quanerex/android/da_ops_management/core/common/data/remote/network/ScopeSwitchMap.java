/*
 * Builds a table once, at class initialization, that maps each Scope ordinal to a case number:
 * RELEASE gives 1, OMEGA gives 2, and any other constant gives 0.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.network;

/**
 * Ordinal lookup table for switches over {@link Scope}.
 */
public abstract class ScopeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_ops_management$core$common$data$remote$network$Scope;

    static {
        int[] ordinals = new int[Scope.values().length];
        // If a constant is missing at run time, the caught NoSuchFieldError leaves its slot at 0
        // and the next assignment still runs.
        try {
            ordinals[Scope.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Scope.OMEGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_ops_management$core$common$data$remote$network$Scope = ordinals;
    }
}
