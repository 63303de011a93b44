package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException

object ServiceLocator {

    private val container = DependencyContainer()

    /**
     * Throws for classes that have a provider but no recorded implementation class.
     */
    fun getImplementation(baseClass: Class<*>): Class<*> {
        val impl = container.implementations[baseClass]
        return impl
            ?: throw DependencyNotFoundException("Unknown class: $baseClass")
    }

    fun resolve(baseClass: Class<*>) = container.resolve(baseClass, null)
    fun resolveWithParams(baseClass: Class<*>, params: ModuleParams?) = container.resolve(baseClass, params)

    fun install(module: FlowDiInjector) {
        module.inject(container)
    }

    /**
     * Modules inject in argument order, so a later module's binding for a class wins.
     */
    fun installAll(vararg modules: FlowDiInjector) {
        modules.forEach { it.inject(container) }
    }

    fun reset() {
        container.implementations.clear()
        container.providers.clear()
        container.singletons.clear()
    }
}
