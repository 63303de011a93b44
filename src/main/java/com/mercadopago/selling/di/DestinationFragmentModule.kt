/*
 * Binds DestinationNavigator to a factory creating DestinationFragmentMapper. Code that resolves
 * the navigator interface then gets a fragment for any Destination.
 */
package com.mercadopago.selling.di

import com.mercadopago.selling.destinations.presentation.DestinationNavigator
import com.mercadopago.selling.destinationsimpl.DestinationFragmentMapper
import com.mercadopago.selling.di.impl.DependencyContainer

class DestinationFragmentModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container
            .bindingFor(DestinationNavigator::class.java)
            .bind { DestinationFragmentMapper() }
    }
}
