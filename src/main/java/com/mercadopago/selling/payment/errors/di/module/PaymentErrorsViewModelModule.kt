/*
 * Binds the payment error view model together with the friction tracking and payment error use
 * cases. Each is a scoped binding created by an IndexedComponentFactory with its own index.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.IndexedComponentFactory
import com.mercadopago.selling.payment.errors.domain.usecase.PaymentErrorUseCase
import com.mercadopago.selling.payment.errors.presentation.viewmodel.PaymentErrorViewModel

internal class PaymentErrorsViewModelModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor<PaymentErrorViewModel>().provideScoped(IndexedComponentFactory(25))
        container.bindingFor<TrackFrictionUseCase>().provideScoped(IndexedComponentFactory(26))
        container.bindingFor<PaymentErrorUseCase>().provideScoped(IndexedComponentFactory(27))
    }
}
