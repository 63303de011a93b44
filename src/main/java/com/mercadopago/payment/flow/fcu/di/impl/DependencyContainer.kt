package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException

class DependencyContainer {

    val implementations = mutableMapOf<Class<*>, Class<*>>()
    val providers = mutableMapOf<Class<*>, (injector: ModuleParams) -> Any?>()
    val singletons = mutableMapOf<Class<*>, Any>()

    /** The instances that singleton bindings have built, by bound class. */
    val instances: MutableMap<Class<*>, Any> get() = singletons

    fun createBinder(baseClass: Class<*>): DependencyBinder2 {
        return DependencyBinder2(baseClass, this)
    }

    /** Same as [createBinder]. */
    fun register(baseClass: Class<*>): DependencyBinder2 = createBinder(baseClass)

    /**
     * A null params becomes an empty ModuleParams, so providers never receive null. A provider
     * that yields null counts as no dependency.
     */
    fun resolve(baseClass: Class<*>, params: DiScope?): Any {
        val provider = providers[baseClass]
            ?: throw DependencyNotFoundException("Unknown dependency: $baseClass")
        return provider(ModuleParams.of(params))
            ?: throw DependencyNotFoundException("No instance provided for: $baseClass")
    }

    fun isRegistered(baseClass: Class<*>): Boolean = providers.containsKey(baseClass)

    /**
     * Registering again replaces the provider; a cached singleton for that class stays.
     */
    fun register(baseClass: Class<*>, provider: (injector: ModuleParams) -> Any?) {
        providers[baseClass] = provider
    }

    fun clear() {
        implementations.clear()
        providers.clear()
        singletons.clear()
    }
}
