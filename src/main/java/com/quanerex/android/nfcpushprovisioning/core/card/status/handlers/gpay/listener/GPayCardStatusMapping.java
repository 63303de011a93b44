/*
 * Builds an int array at class initialization with one slot per GPayCardStatus constant, indexed
 * by ordinal: PENDING gets 1, NEEDS_IDENTITY_VERIFICATION 2, SUSPENDED 3 and ACTIVE 4, and any
 * other constant reads 0.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay.listener;

import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay.model.GPayCardStatus;

/**
 * The type GPayCardStatusMapping maps GPayCardStatus values to switch indexes.
 */
public abstract class GPayCardStatusMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$card$status$handlers$gpay$model$GPayCardStatus;

    static {
        int[] mapping = new int[GPayCardStatus.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant skips only that
        // entry and leaves it 0.
        try {
            mapping[GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_SUSPENDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_ACTIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // The array is published only after all four slots have been attempted.
        $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$card$status$handlers$gpay$model$GPayCardStatus = mapping;
    }
}
