/*
 * Builds, once when the class loads, an int table indexed by Settings.Scope ordinal: BETA maps to
 * 1, PROD maps to 2, and any other constant maps to 0.
 */
package com.quanerex.android.in_app_report.core.di;

import com.quanerex.android.in_app_report.configure.Settings;

/**
 * Maps each {@link Settings.Scope} ordinal to its switch case.
 */
public abstract class ScopeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$in_app_report$configure$Settings$Scope;

    static {
        int[] ordinals = new int[Settings.Scope.values().length];
        // Each lookup is guarded separately, so a missing constant leaves its slot at 0 instead of
        // aborting class loading.
        try {
            ordinals[Settings.Scope.BETA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[Settings.Scope.PROD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$in_app_report$configure$Settings$Scope = ordinals;
    }
}
