/*
 * Provides a lambda that builds PaymentRefundUseCase from the post-payment data source plus a
 * tracking use case, an analytics tracker and an analytics use case.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.data.plugin.postpayment.PostPaymentDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentAnalyticsTracker
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentAnalyticsUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentRefundUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentTrackingUseCase

/**
 * The last three arguments are, in order, the types built by Load20, Load14 and Load5, and Load9
 * resolves the finished refund use case.
 */
internal val PaymentUseCasesModuleLoad7 = {
    PaymentRefundUseCase(
        ServiceLocator.instance.get(PostPaymentDataSource::class.java),
        ServiceLocator.instance.get(PaymentTrackingUseCase::class.java),
        ServiceLocator.instance.get(PaymentAnalyticsTracker::class.java),
        ServiceLocator.instance.get(PaymentAnalyticsUseCase::class.java)
    )
}
