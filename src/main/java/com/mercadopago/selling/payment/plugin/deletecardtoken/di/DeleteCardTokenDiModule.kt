/*
 * Registers in the dependency container the bindings behind card-token deletion: the use case, its
 * request and response trackers, and the plugin identity. Each binding is keyed by class, so
 * inject must run on a container before any of these four types is requested from it.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.IndexedComponentFactory
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenUseCase
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteTokenRequestTracker
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteTokenResponseTracker
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

internal class DeleteCardTokenDiModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // The use case takes both trackers as constructor arguments, so those two bindings must
        // stay resolvable from this same container.
        container.bindingFor(DeleteCardTokenUseCase::class.java)
            .factory(
                IndexedComponentFactory(
                    29,
                )
            )

        container.bindingFor(DeleteTokenRequestTracker::class.java)
            .factory(DeleteCardTokenProviders(0))

        container.bindingFor(DeleteTokenResponseTracker::class.java)
            .factory(DeleteCardTokenProviders(1))

        // PluginIdentity is the only binding here registered through singleton rather than
        // factory.
        container.bindingFor(PluginIdentity::class.java)
            .singleton(DeleteCardTokenProviders(2))

    }
}
