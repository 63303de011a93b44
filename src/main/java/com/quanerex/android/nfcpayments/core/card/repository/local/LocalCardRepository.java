package com.quanerex.android.nfcpayments.core.card.repository.local;

/**
 * Interfaz del repositorio del caché de tarjetas para mantener las tarjetas en caché en memoria.
 */
public interface LocalCardRepository {
}
