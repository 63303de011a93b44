package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The seller's PIX keys, as resolved from the container.
 */
interface PixKeyRepository {

    /**
     * Asks the backend to create the seller's PIX key; true when it answered with success.
     */
    suspend fun createPixKey(): Boolean
}
