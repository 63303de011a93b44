/*
 * Entry module for congrats. inject first installs CongratsDataModule through the injector, which
 * must be a ServiceInjector or the cast throws. It then adds a NavigationEntry and binds
 * CongratsConfigUseCase.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsConfigUseCase

internal class CongratsInjectorModule(val injector: Injector) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        (injector as ServiceInjector).install(CongratsDataModule())
        // Uses add rather than factory, the same call CongratsNavigationModule uses for
        // NavigationEntry.
        container.bindingFor(NavigationEntry::class.java).add(CongratsFactory(6))
        container.bindingFor(CongratsConfigUseCase::class.java).factory(CongratsFactory(7))
    }
}
