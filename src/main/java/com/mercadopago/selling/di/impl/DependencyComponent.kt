package com.mercadopago.selling.di.impl

/**
 * Another name for lookups in ServiceLocator's container.
 */
object DependencyComponent {
    fun <T> resolve(baseClass: Class<T>): T = ServiceLocator.resolve(baseClass)
}
