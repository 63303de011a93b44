package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The payment session (the seller's session and its site) as the DI container hands it out; its implementations keep the session.
 */
interface SessionRepository
