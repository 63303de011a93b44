package com.quanerex.android.nfcpayments.core.card.repository.allCards;

/**
 * Interfaz de repositorio de tarjetas.
 */
public interface AllCardsRepository {
}
