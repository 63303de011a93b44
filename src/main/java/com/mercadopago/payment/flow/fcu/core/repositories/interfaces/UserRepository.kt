package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The user's data, as resolved from the container.
 */
interface UserRepository
