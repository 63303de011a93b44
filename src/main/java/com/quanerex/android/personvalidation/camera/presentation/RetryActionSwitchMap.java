/*
 * Lookup table from ExceptionRetryActions ordinals to case numbers. RETRY maps to 1 and every
 * other constant stays 0. A NoSuchFieldError for RETRY is swallowed, which leaves its slot at 0.
 */
package com.quanerex.android.personvalidation.camera.presentation;

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions;

public abstract class RetryActionSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$personvalidation$shared$domain$ExceptionRetryActions;

    static {
        int[] ordinals = new int[ExceptionRetryActions.values().length];
        try {
            ordinals[ExceptionRetryActions.RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$personvalidation$shared$domain$ExceptionRetryActions = ordinals;
    }
}
