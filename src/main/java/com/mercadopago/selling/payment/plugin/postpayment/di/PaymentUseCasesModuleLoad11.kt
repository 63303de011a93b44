/*
 * Provides a lambda that builds PostPaymentSyncUseCase around the PostPaymentDataSource, which is
 * looked up only when the lambda is invoked.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.data.plugin.postpayment.PostPaymentDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentSyncUseCase

internal val PaymentUseCasesModuleLoad11 = {
    PostPaymentSyncUseCase(ServiceLocator.instance.get(PostPaymentDataSource::class.java))
}
