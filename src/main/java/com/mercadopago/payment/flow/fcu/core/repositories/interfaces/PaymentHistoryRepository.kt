package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The seller's past payments, as resolved from the container.
 */
interface PaymentHistoryRepository
