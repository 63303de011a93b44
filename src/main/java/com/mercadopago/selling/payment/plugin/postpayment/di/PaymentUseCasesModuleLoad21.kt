/*
 * Provides a lambda that builds PaymentProviderUseCase with no dependencies and exposes it as
 * PaymentPresentationProviderImpl, which Load22 resolves by that class.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentProviderUseCase
import com.mercadopago.selling.payment.presentation.provider.PaymentPresentationProviderImpl

internal val PaymentUseCasesModuleLoad21: () -> PaymentPresentationProviderImpl = {
    PaymentProviderUseCase()
}
