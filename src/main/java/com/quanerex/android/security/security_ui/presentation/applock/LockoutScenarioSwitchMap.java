/*
 * Holds a table indexed by LockoutScenario ordinal and filled when the class loads.
 * LOCKOUT_FACETEC_FIRST_ATTEMPT maps to 1, LOCKOUT_FACETEC_SECOND_ATTEMPT to 2 and
 * LOCKOUT_NO_FACETEC to 3, and any other constant stays 0.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

import com.quanerex.android.security.security_ui.LockoutScenario;

public abstract class LockoutScenarioSwitchMap {

    /**
     * Sized from values().length so each ordinal indexes a slot; the static block fills the listed
     * ones.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$security$security_ui$LockoutScenario = new int[LockoutScenario.values().length];

    static {
        // Each entry is set in its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            $SwitchMap$com$mercadolibre$android$security$security_ui$LockoutScenario[LockoutScenario.LOCKOUT_FACETEC_FIRST_ATTEMPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$security$security_ui$LockoutScenario[LockoutScenario.LOCKOUT_FACETEC_SECOND_ATTEMPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$security$security_ui$LockoutScenario[LockoutScenario.LOCKOUT_NO_FACETEC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
