package com.quanerex.android.nfcpayments.core.card.repository.status;

/**
 * El repositorio de información de estado de las tarjetas.
 */
public interface CardStatusSource {
}
