package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.ModuleParams

class DependencyBinder2(
    private val baseClass: Class<Any>,
    private val container: DependencyContainer
) {
    fun bindImpl(implClass: Class<*>) {
        // Needs a no-argument constructor; params are ignored and every resolve creates a new
        // instance.
        val serviceFactory: (injector: ModuleParams) -> Any = { implClass.getDeclaredConstructor().newInstance() }
        container.register(baseClass,serviceFactory)
        // Recorded so getImplementation can return the class.
        container.implementations[baseClass] = implClass
    }

    fun bindInstance(instance: Any) {
        val instanceProvider: (injector: ModuleParams) -> Any = { instance }
        container.register(baseClass, instanceProvider)
    }
    /**
     * Only the first resolve's params reach provider; later calls reuse its result.
     */
    fun bindWrappedProvider(provider: (injector: ModuleParams) -> Any){
        // Creates the instance once and reuses it for later lookups
        val singletonProvider: (injector: ModuleParams) -> Any = { params ->
            container.singletons.getOrPut(baseClass) { provider(params) }
        }
        container.register(baseClass, singletonProvider)
    }
    fun bindProvider(provider: (injector: ModuleParams) -> Any){
        container.register(baseClass, provider)
    }
}
