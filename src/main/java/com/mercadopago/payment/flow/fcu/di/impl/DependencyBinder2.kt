package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import kotlin.reflect.KFunction

/**
 * Binds one class in the container. The verbs come in several names: a factory binding builds a
 * new instance on every resolve, a singleton binding builds it on the first resolve and keeps it,
 * an instance binding always gives the same object, and a class binding builds the implementation
 * class and records it for [ServiceLocator.getImplementation].
 */
class DependencyBinder2(
    private val baseClass: Class<*>,
    private val container: DependencyContainer
) {
    fun bindImpl(implClass: Class<*>) {
        // Needs a no-argument constructor; params are ignored and every resolve creates a new
        // instance.
        @Suppress("UNCHECKED_CAST")
        val factory = ContainerRegisterFactory(implClass as Class<Any>)
        container.register(baseClass) { params -> factory(params) }
        // Recorded so getImplementation can return the class.
        container.implementations[baseClass] = implClass
    }

    fun toClass(implClass: Class<*>) = bindImpl(implClass)

    fun bindTo(implClass: Class<*>) = bindImpl(implClass)

    /** Binds the implementation class; its constructor parameters are resolved from the container. */
    fun implementedBy(implClass: Class<*>) {
        container.register(baseClass) { params -> params.construct(implClass) }
        container.implementations[baseClass] = implClass
    }

    fun bindInstance(instance: Any) {
        val provider = BinderToInstanceProvider(instance)
        container.register(baseClass) { params -> provider(params) }
    }

    fun toInstance(instance: Any) = bindInstance(instance)

    fun component(instance: Any) = bindInstance(instance)

    /**
     * Only the first resolve's params reach provider; later calls reuse its result.
     */
    fun bindWrappedProvider(provider: (injector: ModuleParams) -> Any?) {
        // Creates the instance once and reuses it for later lookups
        val singletonProvider = BinderLazyInstanceProvider(BinderImpl(baseClass, container)) { scope: DiScope ->
            provider(ModuleParams.of(scope))
        }
        container.register(baseClass) { params -> singletonProvider(params) }
    }

    fun singleton(provider: (injector: ModuleParams) -> Any?) = bindWrappedProvider(provider)

    fun tieSingleton(provider: (injector: ModuleParams) -> Any?) = bindWrappedProvider(provider)

    fun bindProvider(provider: (injector: ModuleParams) -> Any?) {
        container.register(baseClass, provider)
    }

    fun factory(provider: (injector: ModuleParams) -> Any?) = bindProvider(provider)

    fun provide(provider: (injector: ModuleParams) -> Any?) = bindProvider(provider)

    fun bind(provider: (injector: ModuleParams) -> Any?) = bindProvider(provider)

    fun to(provider: (injector: ModuleParams) -> Any?) = bindProvider(provider)

    fun bindFactory(provider: (injector: ModuleParams) -> Any?) = bindProvider(provider)

    fun withFactory(provider: (injector: ModuleParams) -> Any?) = bindProvider(provider)

    fun tieTransient(provider: (injector: ModuleParams) -> Any?) = bindProvider(provider)

    /** A factory binding whose block reads the resolve's scope as its receiver. */
    fun toProvider(provider: ModuleParams.() -> Any?) = bindProvider(provider)

    /**
     * A factory binding that calls [constructor] on every resolve, each of its parameters
     * resolved from the container.
     */
    fun toProvider(constructor: KFunction<Any>) {
        container.register(baseClass) { params -> params.call(constructor) }
    }
}
