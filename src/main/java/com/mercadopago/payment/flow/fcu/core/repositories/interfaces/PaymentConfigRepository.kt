package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The payment configuration of the point (limits, accepted methods), as resolved from the container.
 */
interface PaymentConfigRepository
