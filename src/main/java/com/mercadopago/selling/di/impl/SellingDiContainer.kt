package com.mercadopago.selling.di.impl

/**
 * Another name for lookups in ServiceLocator's container.
 */
object SellingDiContainer {
    fun <T> resolve(baseClass: Class<T>): T = ServiceLocator.resolve(baseClass)
}
