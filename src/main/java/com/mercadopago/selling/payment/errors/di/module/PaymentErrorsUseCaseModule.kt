/*
 * Binds the repositories bundle, the tracking dependencies and the input data use case for payment
 * errors. Each is a scoped binding made by an IndexedComponentFactory with its own index.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.IndexedComponentFactory
import com.mercadopago.selling.payment.errors.domain.usecase.PaymentErrorInputDataUseCase
import com.mercadopago.selling.payment.errors.domain.usecase.PaymentErrorsRepositories
import com.mercadopago.selling.payment.errors.domain.usecase.SendTrackErrorPtmDependencies

internal class PaymentErrorsUseCaseModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // The module takes no context, since every binding here comes from a factory index.
        container.bindingFor<PaymentErrorsRepositories>().provideScoped(IndexedComponentFactory(22))
        container.bindingFor<SendTrackErrorPtmDependencies>().provideScoped(IndexedComponentFactory(23))
        container.bindingFor<PaymentErrorInputDataUseCase>().provideScoped(IndexedComponentFactory(24))
    }
}
