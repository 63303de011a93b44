package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The seller's catalog store, as resolved from the container.
 */
interface CatalogStore
