/*
 * Constructs a PaymentViewModel by resolving six collaborators from the ServiceLocator: the
 * PluginFramework, the payment and analytics providers, navigation, the chip transaction model and
 * the presentation use case.
 */
package com.mercadopago.selling.payment.presentation.di

import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.presentation.PaymentViewModel
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentPresentationUseCase
import com.mercadopago.selling.payment.presentation.provider.PaymentAnalyticsProvider
import com.mercadopago.selling.payment.presentation.provider.PaymentProvider
import com.mercadopago.selling.pluginframework.PluginFramework

internal object PaymentViewModelFactory : () -> PaymentViewModel {
    override fun invoke(): PaymentViewModel {
        val serviceLocator = ServiceLocator.instance
        // Arguments are fetched in constructor order on each call, so every invocation yields a
        // new view model. WriteChipTransactionModel is the same locator key that
        // PaymentDomainInteractorFactory uses, so whether both get one shared instance depends on
        // how that key is registered.
        return PaymentViewModel(
            serviceLocator.get(PluginFramework::class.java) as PluginFramework,
            serviceLocator.get(PaymentProvider::class.java) as PaymentProvider,
            serviceLocator.get(NavigationContract::class.java) as NavigationContract,
            serviceLocator.get(WriteChipTransactionModel::class.java) as WriteChipTransactionModel,
            serviceLocator.get(PaymentAnalyticsProvider::class.java) as PaymentAnalyticsProvider,
            serviceLocator.get(PaymentPresentationUseCase::class.java) as PaymentPresentationUseCase
        )
    }
}
