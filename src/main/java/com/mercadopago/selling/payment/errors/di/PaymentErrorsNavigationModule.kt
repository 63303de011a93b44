/*
 * Registers the navigation entry, the deeplink provider holder, the deeplink tracking provider and
 * the error tracking use case. Each one is created by an IndexedComponentFactory with its own
 * index.
 */
package com.mercadopago.selling.payment.errors.di

import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkTrackingProvider
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.IndexedComponentFactory
import com.mercadopago.selling.payment.errors.domain.usecase.SendTrackErrorPtmUseCase
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProviderHolder

internal class PaymentErrorsNavigationModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // Unlike the three bindings below, the navigation entry uses provide rather than
        // provideScoped.
        container.bindingFor<NavigationEntry>()
            .provide(IndexedComponentFactory(4))

        container.bindingFor<DeeplinkProviderHolder>()
            .provideScoped(IndexedComponentFactory(5))

        container.bindingFor<DeepLinkTrackingProvider>()
            .provideScoped(IndexedComponentFactory(6))

        container.bindingFor<SendTrackErrorPtmUseCase>()
            .provideScoped(IndexedComponentFactory(7))
    }
}
