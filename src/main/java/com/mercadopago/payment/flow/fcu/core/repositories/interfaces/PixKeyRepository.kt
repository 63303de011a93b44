package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The seller's PIX keys, as resolved from the container.
 */
interface PixKeyRepository
