/*
 * Builds a table once, when the class loads, from each modal ActionType ordinal to a case number:
 * PAY 1, CHANGE_PM 2 and DISMISS 3. Any other type keeps 0.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies;

import com.mercadopago.android.px.internal.features.modal.presentation.ActionType;

public abstract class RemedyActionTypeMapper {

    // Switch case index for each ActionType ordinal.
    public static final int[] $SwitchMap$com$mercadopago$android$px$internal$features$modal$presentation$ActionType;

    static {
        // One slot per ActionType constant, each starting at 0.
        final int[] cases = new int[ActionType.values().length];
        // Entries are guarded one by one, so a missing constant skips only its own assignment.
        try {
            cases[ActionType.PAY.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            cases[ActionType.CHANGE_PM.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            cases[ActionType.DISMISS.ordinal()] = 3;
        } catch (final NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$px$internal$features$modal$presentation$ActionType = cases;
    }
}
