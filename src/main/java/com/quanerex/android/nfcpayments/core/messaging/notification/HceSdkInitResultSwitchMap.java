/*
 * Builds an int table once, when the class loads, indexed by HceSdkInitResult ordinal. Success
 * maps to 1, Failure maps to 2, and any other constant stays 0. A switch can read the table to
 * choose its case without depending on the enum's declaration order.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification;

import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult;

/**
 * Ordinal lookup table for switches over {@link HceSdkInitResult}.
 */
public abstract class HceSdkInitResultSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$configurer$sdk$HceSdkInitResult;

    static {
        int[] mapping = new int[HceSdkInitResult.values().length];
        // A constant that is missing at run time throws NoSuchFieldError, which is swallowed here,
        // so its slot stays 0 and a switch on it falls to default.
        try {
            mapping[HceSdkInitResult.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HceSdkInitResult.Failure.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$configurer$sdk$HceSdkInitResult = mapping;
    }
}
