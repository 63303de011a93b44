package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * Posting and querying payments, as resolved from the container.
 */
interface PaymentRepository
