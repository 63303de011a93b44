/*
 * Maps each ordinal of the account relationships error type enum to a switch label, so a switch
 * over the label can branch on the error type.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse;

public abstract class ErrorTypeMapping {

    // Switch case index for each error type, by ordinal.
    public static final int[] $SwitchMap$com$mercadolibre$android$accountrelationships$commons$data$ARErrorResponse$Companion$AccountRelationshipsErrorType;

    static {
        // Sized to the enum's current constant count, so every ordinal has a slot; slots not
        // assigned below stay 0, which matches no labelled case.
        int[] mapping = new int[ARErrorResponse.Companion.AccountRelationshipsErrorType.values().length];
        // Each assignment is guarded on its own, so a constant missing from the enum at runtime
        // leaves its slot at 0 instead of failing class initialisation.
        try {
            mapping[ARErrorResponse.Companion.AccountRelationshipsErrorType.CONNECTION_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ARErrorResponse.Companion.AccountRelationshipsErrorType.SERVICE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ARErrorResponse.Companion.AccountRelationshipsErrorType.UNKNOWN_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$accountrelationships$commons$data$ARErrorResponse$Companion$AccountRelationshipsErrorType = mapping;
    }
}
