/*
 * Provides a lambda that builds PaymentPresentationUseCase over the located
 * PaymentPresentationProviderImpl; Load23 makes this type its first lookup.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentPresentationUseCase
import com.mercadopago.selling.payment.presentation.provider.PaymentPresentationProviderImpl

internal val PaymentUseCasesModuleLoad22 = {
    PaymentPresentationUseCase(ServiceLocator.instance.get(PaymentPresentationProviderImpl::class.java))
}
