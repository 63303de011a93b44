package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The app user's data, as resolved from the container.
 */
interface AppUserRepository
