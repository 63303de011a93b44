package com.mercadopago.selling.di.impl

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent

/**
 * The injector name that view-model factories and older modules use. It works on ServiceLocator's
 * container, so a module installed through either is seen by both.
 */
object ServiceInjector : Injector {

    @JvmField
    val instance: ServiceInjector = this

    override fun <T> resolve(baseClass: Class<T>): T = ServiceLocator.resolve(baseClass)

    inline fun <reified T> resolve(): T = ServiceLocator.resolve(T::class.java)

    operator fun <T> get(baseClass: Class<T>): T = ServiceLocator.resolve(baseClass)

    override fun <T> resolveAll(baseClass: Class<T>): List<T> = ServiceLocator.resolveAll(baseClass)

    override fun install(module: InjectorComponent) {
        ServiceLocator.install(module)
    }

    override fun installAll(vararg modules: InjectorComponent) {
        ServiceLocator.installAll(*modules)
    }

    override fun reset() {
        // Clearing the shared container means singletons are built fresh once modules are
        // installed again.
        ServiceLocator.reset()
    }

    /**
     * For Java callers that reach the injector as `ServiceInjector.Companion`.
     */
    object Companion {
        @JvmStatic
        fun <T> resolve(baseClass: Class<T>): T = ServiceLocator.resolve(baseClass)
    }
}
