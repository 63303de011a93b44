package com.quanerex.android.nfcpayments.core.card.repository.cardHolderVerificationMethod;

/**
 * Interfaz del repositorio de métodos de verificación de tarjeta.
 */
public interface CardHolderVerificationMethodRepository {
}
