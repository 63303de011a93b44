/*
 * Registers EnterPinViewModel with the dependency container as a factory, so the container builds
 * a fresh view model on each lookup.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.EnterPinViewModel
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class EnterPinViewModelModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(EnterPinViewModel::class.java)
            .factory {
                // Each of the four constructor arguments is resolved from the container by its
                // parameter type.
                EnterPinViewModel(
                    get(container),
                    get(container),
                    get(container),
                    get(container)
                )
            }
    }
}
