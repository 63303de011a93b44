package com.mercadopago.selling.di.impl

class BindingBuilder(
    private val baseClass: Class<*>,
    private val container: DependencyContainer
) {
    fun bindFactory(provider: () -> Any?) {
        // Replaces any earlier provider for this class, so the last install wins.
        container.providers[baseClass] = provider
    }

    fun bindSingleton(provider: () -> Any?) {
        // Creates the instance on first request and reuses it afterwards.
        val singletonProvider = object : () -> Any? {
            override fun invoke(): Any? {
                // getOrPut treats a stored null as absent, so a provider that returns null runs
                // again on every call.
                container.scoped.getOrPut(baseClass) { provider() }
                return container.scoped[baseClass]
            }
        }
        container.providers[baseClass] = singletonProvider
    }

    fun bindMulti(provider: () -> Any?) {
        container.multiProviders
            .getOrPut(baseClass) { mutableSetOf() }
            .add(provider)
    }
}
