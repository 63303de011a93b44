package com.quanerex.android.nfcpayments.core.card.repository.crud.tracker;

/**
 * Interfaz del tracker de repositorio de CRUD de tarjetas.
 */
public interface CardCrudTracker {
}
