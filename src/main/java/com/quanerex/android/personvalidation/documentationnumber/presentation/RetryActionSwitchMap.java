/*
 * Builds a table from ExceptionRetryActions ordinals to switch case numbers: RETRY maps to 1, and
 * every other constant stays 0, which selects the default branch.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation;

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions;

// Maps each retry action's ordinal to its switch case.
public abstract class RetryActionSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$personvalidation$shared$domain$ExceptionRetryActions;

    static {
        int[] mapping = new int[ExceptionRetryActions.values().length];
        // A RETRY constant absent at run time is caught here, so the table still initialises.
        try {
            mapping[ExceptionRetryActions.RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$mercadolibre$android$personvalidation$shared$domain$ExceptionRetryActions = mapping;
    }
}
