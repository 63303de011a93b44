/*
 * Holds one shared instance in INSTANCE, and the private constructor stops other code from
 * creating more.
 */
package com.quanerex.android.nfcpayments.core.card.repository.allCards;

/**
 * Repositorio de tarjetas.
 */
public final class AllCardsRepositoryHolder {

    public static final AllCardsRepositoryHolder INSTANCE = new AllCardsRepositoryHolder();

    private AllCardsRepositoryHolder() {
    }
}
