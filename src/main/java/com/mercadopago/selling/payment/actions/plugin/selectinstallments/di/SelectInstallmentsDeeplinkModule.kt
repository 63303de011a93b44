/*
 * Registers three deep-link bindings on the dependency container: the router provider, the
 * contextual-help URL builder and the URL factory. Each is built by a SelectBankDiFactory given
 * its own index, 5, 6 and 7, and which object an index yields is decided inside that factory, so
 * changing an index changes what the type resolves to.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkRouterProvider
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.actions.plugin.selectbank.di.SelectBankDiFactory
import com.mercadopago.selling.utils.commons.deeplink.provider.ContextualHelpUrlBuilder
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkUrlFactory

internal class SelectInstallmentsDeeplinkModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container
            .bindingFor(DeepLinkRouterProvider::class.java)
            .withFactory(SelectBankDiFactory(5))

        container
            .bindingFor(ContextualHelpUrlBuilder::class.java)
            .withFactory(SelectBankDiFactory(6))

        container
            .bindingFor(DeeplinkUrlFactory::class.java)
            .withFactory(SelectBankDiFactory(7))
    }
}
