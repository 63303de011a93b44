/*
 * Provides a lambda that builds PaymentTrackingUseCase from a chip-transaction provider, the
 * post-payment data source and the offline analytics tracker.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.data.plugin.postpayment.PostPaymentDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.OfflineAnalyticsTracker
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentTrackingUseCase

/**
 * The first argument is the Load20Inner1 lambda itself, not its result, so
 * WriteChipTransactionModel is looked up only when PaymentTrackingUseCase invokes that lambda.
 */
internal val PaymentUseCasesModuleLoad20 = {
    PaymentTrackingUseCase(
        PaymentUseCasesModuleLoad20Inner1,
        ServiceLocator.instance.get(PostPaymentDataSource::class.java),
        ServiceLocator.instance.get(OfflineAnalyticsTracker::class.java)
    )
}
