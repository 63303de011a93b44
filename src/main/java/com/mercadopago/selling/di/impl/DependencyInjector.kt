package com.mercadopago.selling.di.impl

/**
 * Lookups by class for modules that resolve their dependencies through this name; it reads
 * ServiceLocator's container.
 */
object DependencyInjector {
    fun <T> get(baseClass: Class<T>): T = ServiceLocator.resolve(baseClass)

    fun <T> resolve(baseClass: Class<T>): T = ServiceLocator.resolve(baseClass)
}
