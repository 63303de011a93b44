package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The point's configuration, as resolved from the container.
 */
interface ConfigRepository
