package com.mercadopago.selling.di

/**
 * An injector that modules can also be registered with one at a time.
 */
interface DependencyInjector : Injector {
    fun register(module: InjectorComponent)
}
