/*
 * Provides one shared instance through INSTANCE, and the private constructor keeps code outside
 * the class from creating additional holders.
 */
package com.quanerex.android.nfcpayments.core.card.repository.cardHolderVerificationMethod;

public final class CardHolderVerificationMethodRepositoryHolder {

    public static final CardHolderVerificationMethodRepositoryHolder INSTANCE =
            new CardHolderVerificationMethodRepositoryHolder();

    private CardHolderVerificationMethodRepositoryHolder() {
    }
}
