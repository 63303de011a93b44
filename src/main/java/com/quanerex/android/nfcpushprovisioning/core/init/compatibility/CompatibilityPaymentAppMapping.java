/*
 * Builds the same ordinal-indexed table as ExternalPaymentAppMapping in its own static array:
 * GOOGLE_PAY maps to 1, SAMSUNG_PAY to 2, and unlisted ExternalPaymentApp constants stay 0.
 */
package com.quanerex.android.nfcpushprovisioning.core.init.compatibility;

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp;

/**
 * Maps ExternalPaymentApp values to switch indexes for compatibility checks.
 */
public abstract class CompatibilityPaymentAppMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$base$model$ExternalPaymentApp;

    static {
        int[] mapping = new int[ExternalPaymentApp.values().length];
        // Each entry is guarded on its own, so a NoSuchFieldError leaves that slot 0 and filling
        // continues.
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
