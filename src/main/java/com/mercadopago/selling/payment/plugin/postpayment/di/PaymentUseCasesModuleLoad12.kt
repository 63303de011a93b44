/*
 * Provides a lambda that builds PostPaymentDataUseCase over the located PostPaymentDataSource;
 * Load10 resolves this type by class for OfflineDeclineUseCaseImpl.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.data.plugin.postpayment.PostPaymentDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentDataUseCase

internal val PaymentUseCasesModuleLoad12 = {
    PostPaymentDataUseCase(ServiceLocator.instance.get(PostPaymentDataSource::class.java))
}
