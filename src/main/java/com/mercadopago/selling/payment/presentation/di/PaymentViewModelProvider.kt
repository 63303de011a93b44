/*
 * Assembles the PaymentViewModel from six ServiceLocator lookups: the plugin framework, the
 * presentation and data providers, the navigation contract, the chip transaction write model and
 * the presentation use case.
 */
package com.mercadopago.selling.payment.presentation.di

import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.presentation.PaymentViewModel
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentPresentationUseCase
import com.mercadopago.selling.payment.presentation.provider.PaymentDataProvider
import com.mercadopago.selling.payment.presentation.provider.PaymentPresentationProvider
import com.mercadopago.selling.pluginframework.PluginFramework

internal object PaymentViewModelProvider : () -> PaymentViewModel {
    override fun invoke(): PaymentViewModel {
        // All six types must be registered before the view model is requested, because a missing
        // or mismatched entry stops construction at its cast. WriteChipTransactionModel is shared
        // with PaymentPresentationInteractorProvider, and PaymentPresentationUseCase is requested
        // by its interface, which is the type PaymentPresentationUseCaseProvider declares.
        return PaymentViewModel(
            pluginFramework = ServiceLocator.get(PluginFramework::class.java) as PluginFramework,
            paymentPresenterProvider = ServiceLocator.get(PaymentPresentationProvider::class.java) as PaymentPresentationProvider,
            navigationContract = ServiceLocator.get(NavigationContract::class.java) as NavigationContract,
            writeChipTransactionModel = ServiceLocator.get(WriteChipTransactionModel::class.java) as WriteChipTransactionModel,
            paymentDataProvider = ServiceLocator.get(PaymentDataProvider::class.java) as PaymentDataProvider,
            paymentPresentationUseCase = ServiceLocator.get(PaymentPresentationUseCase::class.java) as PaymentPresentationUseCase
        )
    }
}
