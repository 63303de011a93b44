/*
 * Holds one CardProvisioning instance, created at class load; the private constructor blocks any
 * other instance.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain.cardprovisioning;

public final class CardProvisioning {

    public static final CardProvisioning instance;

    private CardProvisioning() {
    }

    static {
        instance = new CardProvisioning();
    }
}
