/*
 * Builds once, at class load, an int array indexed by ExternalPaymentApp ordinal for use as switch
 * case labels: SAMSUNG_PAY maps to 1, GOOGLE_PAY to 2, and every other constant stays 0.
 */
package com.quanerex.android.nfcpushprovisioning.core.init.config;

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp;

/**
 * Lookup table from {@link ExternalPaymentApp} ordinals to switch case labels.
 */
public abstract class PaymentAppSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$base$model$ExternalPaymentApp;

    static {
        int[] cases = new int[ExternalPaymentApp.values().length];
        // Each store sits in its own try, so a constant that is absent at run time
        // (NoSuchFieldError) leaves its slot at 0 without skipping the other store.
        try {
            cases[ExternalPaymentApp.SAMSUNG_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[ExternalPaymentApp.GOOGLE_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$base$model$ExternalPaymentApp = cases;
    }
}
