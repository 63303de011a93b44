/*
 * Builds, once when the class loads, a table from each ExternalPaymentApp ordinal to a 1-based
 * case number for a switch over the app.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers;

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp;

public /* synthetic */ abstract class ExternalPaymentAppMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$base$model$ExternalPaymentApp;

    static {
        int[] mapping = new int[ExternalPaymentApp.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so its slot
        // keeps 0; SAMSUNG_PAY gets 1 and GOOGLE_PAY gets 2.
        try {
            mapping[ExternalPaymentApp.SAMSUNG_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExternalPaymentApp.GOOGLE_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$base$model$ExternalPaymentApp = mapping;
    }
}
