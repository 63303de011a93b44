package com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.factory;

/**
 * Factory para implementaciones del borrador de una tarjeta.
 */
public final class CardDeleterFactory {

    /**
     * The only instance; the private constructor prevents creating others.
     */
    public static final CardDeleterFactory INSTANCE = new CardDeleterFactory();

    private CardDeleterFactory() {
    }
}
