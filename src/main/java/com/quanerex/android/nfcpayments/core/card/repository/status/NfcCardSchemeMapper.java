/*
 * Builds a table indexed by NfcCardScheme ordinal in which only MASTERCARD maps to 1, and every
 * other scheme's slot keeps the default 0.
 */
package com.quanerex.android.nfcpayments.core.card.repository.status;

import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme;

/**
 * Mapeador del esquema que corresponde con la red de la tarjeta.
 */
public abstract class NfcCardSchemeMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$NfcCardScheme;

    static {
        int[] is = new int[NfcCardScheme.values().length];
        // If MASTERCARD is absent at run time, the NoSuchFieldError is swallowed and the table
        // stays all zeros.
        try {
            is[NfcCardScheme.MASTERCARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$NfcCardScheme = is;
    }
}
