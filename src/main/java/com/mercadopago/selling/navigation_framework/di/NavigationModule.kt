/*
 * Registers NavigationDiModule in the container, built from this module by DependencyFactory kind
 * 0 and bound as a lazy singleton.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class NavigationModule(val firstSystemId: String) : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bind(NavigationDiModule::class.java)
            .asLazySingleton(DependencyFactory(this, 0))
    }
}
