package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The amounts of the current payment, as resolved from the container.
 */
interface AmountRepository
