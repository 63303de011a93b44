/*
 * Builds a static table indexed by NfcCardScheme ordinal that maps MASTERCARD to case 1 and leaves
 * every other scheme at 0.
 */
package com.quanerex.android.nfcpayments.core.storage.cardAdditionalInfo;

import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme;

/* Ordinal lookup table for switches over NfcCardScheme. */
public abstract class CardSchemeMapping 
{
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$NfcCardScheme;

    static {
        int[] mapping = new int[NfcCardScheme.values().length];
        // Catching NoSuchFieldError keeps class loading from failing if MASTERCARD is gone from
        // the enum; that slot then stays 0.
        try {
            mapping[NfcCardScheme.MASTERCARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$NfcCardScheme = mapping;
    }

    public CardSchemeMapping() {
    }
}
