package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The seller's point of sale, as resolved from the container.
 */
interface PosRepository
