/*
 * Binds PutCardTokensUseCase with addScoped to a PostPaymentFactory. The plugin module installs it
 * next to the data, repository and mapper modules.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.postpayment.di.PostPaymentFactory
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.usecase.PutCardTokensUseCase

class PutCardTokensUseCaseModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(PutCardTokensUseCase::class.java).addScoped(
            PostPaymentFactory(16)
        )
    }
}
