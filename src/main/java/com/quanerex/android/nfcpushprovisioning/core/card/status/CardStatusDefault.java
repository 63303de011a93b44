package com.quanerex.android.nfcpushprovisioning.core.card.status;

/**
 * Default card status instance exposed by CardStatusProvider.
 */
public final class CardStatusDefault {

    /**
     * Private constructor to enforce singleton pattern.
     */
    private CardStatusDefault() {
    }

    /**
     * The singleton instance of the CardStatusDefault.
     */
    public static final CardStatusDefault INSTANCE = new CardStatusDefault();
}
