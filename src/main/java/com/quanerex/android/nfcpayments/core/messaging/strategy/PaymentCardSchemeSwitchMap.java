/*
 * Builds an int table once, when the class loads, indexed by NfcCardScheme ordinal. VISA maps to
 * 1, MASTERCARD maps to 2, and every other scheme stays 0. A switch can use the table to pick its
 * case without relying on the enum's declaration order.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy;

import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme;

/**
 * Ordinal lookup table for switches over {@link NfcCardScheme}.
 */
public abstract class PaymentCardSchemeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$NfcCardScheme;

    static {
        int[] mapping = new int[NfcCardScheme.values().length];
        // If VISA or MASTERCARD is missing at run time, the NoSuchFieldError is swallowed and that
        // slot stays 0, which sends the switch to its default.
        try {
            mapping[NfcCardScheme.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NfcCardScheme.MASTERCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$NfcCardScheme = mapping;
    }
}
