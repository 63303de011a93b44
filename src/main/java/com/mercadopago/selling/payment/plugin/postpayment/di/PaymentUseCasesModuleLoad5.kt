/*
 * Provides a lambda that builds PaymentAnalyticsUseCase from the tracker type that Load14
 * assembles and the shared PostPaymentDataSource, both looked up when the lambda is invoked.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.data.plugin.postpayment.PostPaymentDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentAnalyticsTracker
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentAnalyticsUseCase

/**
 * Load7 resolves this use case as its last argument.
 */
internal val PaymentUseCasesModuleLoad5 = {
    PaymentAnalyticsUseCase(
        ServiceLocator.instance.get(PaymentAnalyticsTracker::class.java),
        ServiceLocator.instance.get(PostPaymentDataSource::class.java)
    )
}
