/*
 * Binds the PutCardTokensRepository interface with addScoped to a PostPaymentFactory. The plugin
 * module installs it next to the data, use case and mapper modules.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.postpayment.di.PostPaymentFactory
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.repository.PutCardTokensRepository

class PutCardTokensRepositoryModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(PutCardTokensRepository::class.java).addScoped(
            PostPaymentFactory(15)
        )
    }
}
