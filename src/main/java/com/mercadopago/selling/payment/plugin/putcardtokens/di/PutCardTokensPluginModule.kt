/*
 * Root module of the card token plugin. It installs the data, repository, use case and mapper
 * modules, then binds CardDataValidator as scoped and registers a PluginIdentity.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.plugin.postpayment.di.PostPaymentFactory
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.CardDataValidator
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

class PutCardTokensPluginModule(
    private val injector: Injector,
) : InjectorComponent {

    /**
     * The injector must be a ServiceInjector; any other Injector makes this cast throw
     * ClassCastException before anything is bound.
     */
    override fun inject(container: DependencyContainer) {
        (injector as ServiceInjector).installAll(
            PutCardTokensDataModule(),
            PutCardTokensRepositoryModule(),
            PutCardTokensUseCaseModule(),
            PutCardTokensMapperModule(),
        )

        container.bindingFor(CardDataValidator::class.java)
            .addScoped(PostPaymentFactory(13))

        // PluginIdentity is registered with addMulti rather than addScoped, which is used for the
        // validator.
        container.bindingFor(PluginIdentity::class.java).addMulti(
            PostPaymentFactory(14)
        )
    }
}
