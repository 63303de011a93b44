/*
 * Installs a list of injector components into an injector that must be a ServiceInjector.
 */
package com.quanerex.android.mpoc.di

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.ServiceInjector

/**
 * Installs the given module components into the [Injector].
 */
class ModuleRegistrar(val injector: Injector) {

    fun registerModules(modules: List<InjectorComponent>) {
        // The cast throws if the injector has another type. Components install in list order, and
        // an empty list does nothing.
        modules.forEach { (injector as ServiceInjector).install(it) }
    }

}
