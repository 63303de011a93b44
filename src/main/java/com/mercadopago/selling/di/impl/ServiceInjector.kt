package com.mercadopago.selling.di.impl

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException

object ServiceInjector : Injector {

    private val container = DependencyContainer()

    override fun resolve(baseClass: Class<*>): Any {
        // Providers call resolve again from inside this block on the same thread; the monitor is
        // reentrant, so nested lookups do not deadlock.
        return synchronized(container) {
            container.providers[baseClass]?.invoke()
                ?: throw DependencyNotFoundException("Unknown dependency: $baseClass")
        }
    }

    fun resolveAll(baseClass: Class<*>): List<Any> = synchronized(container) {
        container.multiProviders[baseClass]
            ?.mapNotNull { it.invoke() }
            ?: emptyList()
    }

    override fun install(module: InjectorComponent) {
        module.inject(container)
    }

    override fun installAll(vararg modules: InjectorComponent) {
        for (module in modules) {
            module.inject(container)
        }
    }

    fun reset() {
        container.providers.clear()
        // Clearing scoped as well means singletons are built fresh once modules are installed
        // again.
        container.scoped.clear()
        container.multiProviders.clear()
    }
}
