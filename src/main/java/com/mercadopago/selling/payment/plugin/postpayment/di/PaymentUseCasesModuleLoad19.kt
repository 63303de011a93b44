package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.OfflineAnalyticsTracker

/**
 * Load20 looks this up for PaymentTrackingUseCase, and Analytics2 and AnalyticsDataSource
 * must resolve when it is invoked.
 */
internal val PaymentUseCasesModuleLoad19 = {
    OfflineAnalyticsTracker(
        ServiceLocator.instance.get(Analytics2::class.java),
        ServiceLocator.instance.get(AnalyticsDataSource::class.java)
    )
}
