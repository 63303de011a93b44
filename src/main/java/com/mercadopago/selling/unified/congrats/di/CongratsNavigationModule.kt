/*
 * Contributes one NavigationEntry, built by CongratsFactory(1), through add, the same call
 * CongratsInjectorModule uses for its CongratsFactory(6) entry.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry

class CongratsNavigationModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor(NavigationEntry::class.java)
            .add(CongratsFactory(1))
    }
}
