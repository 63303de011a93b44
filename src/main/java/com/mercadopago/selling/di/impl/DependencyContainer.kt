package com.mercadopago.selling.di.impl

/**
 * Plain maps with no locking of their own; ServiceInjector wraps lookups in
 * synchronized(container).
 */
class DependencyContainer {
    val providers = mutableMapOf<Class<*>, () -> Any?>()
    val multiProviders = mutableMapOf<Class<*>, MutableSet<() -> Any?>>()
    val scoped = mutableMapOf<Class<*>, Any?>()

    fun bindingFor(baseClass: Class<*>): BindingBuilder {
        return BindingBuilder(baseClass, this)
    }
}
