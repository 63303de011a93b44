/*
 * Fills an int array indexed by ExternalPaymentApp ordinal once, when the class initializes.
 * GOOGLE_PAY gets 1, SAMSUNG_PAY gets 2, and every other slot keeps Java's default 0.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers;

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp;

/**
 * ExternalPaymentAppMapping maps ExternalPaymentApp values to switch indexes.
 */
public abstract class ExternalPaymentAppMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$base$model$ExternalPaymentApp;

    static {
        int[] mapping = new int[ExternalPaymentApp.values().length];
        // A NoSuchFieldError for an absent constant is caught and ignored, which leaves that slot
        // 0 while the next entry is still filled.
        try {
            mapping[ExternalPaymentApp.GOOGLE_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ExternalPaymentApp.SAMSUNG_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$base$model$ExternalPaymentApp = mapping;
    }
}
