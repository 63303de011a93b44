package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The state of the payment flow (configuration, version blacklist), as resolved from the container.
 */
interface FlowRepository
