package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The card data of the current payment, as resolved from the container.
 */
interface CardRepository
