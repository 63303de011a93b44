package com.quanerex.android.nfcpayments.core.card.repository.crud;

/**
 * Interfaz del repositorio para Crear, Obtener, Actualizar, Borrar las tarjetas.
 */
public interface CardCrudRepository {
}
