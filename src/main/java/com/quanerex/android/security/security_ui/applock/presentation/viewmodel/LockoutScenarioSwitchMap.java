/*
 * Builds a table indexed by LockoutScenario ordinal that maps the two named lockout constants to 1
 * and 2 and every other scenario to 0, so switch statements can branch on those numbers.
 */
package com.quanerex.android.security.security_ui.applock.presentation.viewmodel;

import com.quanerex.android.security.security_ui.LockoutScenario;

/**
 * Maps {@link LockoutScenario} ordinals to switch case indices.
 */
public abstract class LockoutScenarioSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$security$security_ui$LockoutScenario;

    static {
        int[] mapping = new int[LockoutScenario.values().length];
        try {
            // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
            // stays 0.
            mapping[LockoutScenario.LOCKOUT_FACETEC_FIRST_ATTEMPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LockoutScenario.LOCKOUT_FACETEC_SECOND_ATTEMPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$security$security_ui$LockoutScenario = mapping;
    }
}
