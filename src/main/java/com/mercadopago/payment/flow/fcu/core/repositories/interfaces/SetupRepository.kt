package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The point's setup state, as resolved from the container.
 */
interface SetupRepository
