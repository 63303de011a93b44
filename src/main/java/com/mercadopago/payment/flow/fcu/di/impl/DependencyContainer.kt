package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException

class DependencyContainer {

    val implementations = mutableMapOf<Class<*>, Class<*>>()
    val providers = mutableMapOf<Class<*>, (injector: ModuleParams) -> Any>()
    val singletons = mutableMapOf<Class<*>, Any>()
    fun createBinder(baseClass: Class<Any>): DependencyBinder2 {
        return DependencyBinder2(baseClass, this)
    }

    /**
     * A null params becomes an empty ModuleParams, so providers never receive null.
     */
    fun resolve(baseClass: Class<*>, params: ModuleParams?): Any {
        val provider = providers[baseClass]
        if (provider != null) {
            return provider(params ?: ModuleParams())
        } else {
            throw DependencyNotFoundException("Unknown dependency: $baseClass")
        }
    }

    /**
     * Registering again replaces the provider; a cached singleton for that class stays.
     */
    fun register(baseClass: Class<*>, provider: (injector: ModuleParams) -> Any) {
        providers[baseClass] = provider
    }
}
