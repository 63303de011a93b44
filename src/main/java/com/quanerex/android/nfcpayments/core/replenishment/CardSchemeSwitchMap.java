/*
 * Builds a lookup from NfcCardScheme ordinals to small case numbers, VISA to 1 and MASTERCARD to
 * 2, so a switch can branch on them; any other scheme keeps 0.
 */
package com.quanerex.android.nfcpayments.core.replenishment;

import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme;

public abstract class CardSchemeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$NfcCardScheme;

    static {
        int[] ordinals = new int[NfcCardScheme.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            ordinals[NfcCardScheme.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[NfcCardScheme.MASTERCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$NfcCardScheme = ordinals;
    }
}
