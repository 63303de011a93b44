package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The payment session, as the newer flows resolve it from the container.
 */
interface SessionRepository2
