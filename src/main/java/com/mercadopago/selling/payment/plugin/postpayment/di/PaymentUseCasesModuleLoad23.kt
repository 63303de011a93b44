/*
 * Provides a lambda that builds a PaymentDataProvider from the located presentation use case and
 * navigation contract.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentDataProviderUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentPresentationUseCase
import com.mercadopago.selling.payment.presentation.provider.PaymentDataProvider

/**
 * The lookups run presentation first and navigation second, while the constructor takes them in
 * the opposite order; the return type exposes only PaymentDataProvider.
 */
internal val PaymentUseCasesModuleLoad23: () -> PaymentDataProvider = {
    val presentationUseCase = ServiceLocator.instance.get(PaymentPresentationUseCase::class.java)
    val navigationContract = ServiceLocator.instance.get(NavigationContract::class.java)
    PaymentDataProviderUseCase(navigationContract, presentationUseCase)
}
