package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineEventUseCase

/**
 * Uses the same Analytics2 and AnalyticsDataSource pair as the analytics use case, but
 * without the Ptm use cases.
 */
internal object OfflineDeclineEventUseCaseProvider : () -> OfflineDeclineEventUseCase {
    override fun invoke() = OfflineDeclineEventUseCase(
        analyticsTracker = ServiceLocator.resolve(Analytics2::class.java),
        dataSource = ServiceLocator.resolve(AnalyticsDataSource::class.java)
    )
}
