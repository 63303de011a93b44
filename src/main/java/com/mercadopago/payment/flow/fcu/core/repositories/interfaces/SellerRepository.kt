package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The seller's flow and profile, as resolved from the container.
 */
interface SellerRepository
