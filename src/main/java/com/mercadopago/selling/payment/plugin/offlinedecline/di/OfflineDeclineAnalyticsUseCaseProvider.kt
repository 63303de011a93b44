/*
 * Builds the offline decline analytics use case from the Analytics2 tracker, the
 * AnalyticsDataSource, and the PtmUpdateUseCase and PtmUseCase, which the event use case does not
 * receive. All four are resolved from ServiceLocator in argument order on each invoke, so each
 * must be registered beforehand.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineAnalyticsUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmUseCase

internal object OfflineDeclineAnalyticsUseCaseProvider : () -> OfflineDeclineAnalyticsUseCase {
    override fun invoke() = OfflineDeclineAnalyticsUseCase(
        analyticsTracker = ServiceLocator.resolve(Analytics2::class.java),
        dataSource = ServiceLocator.resolve(AnalyticsDataSource::class.java),
        ptmUseCaseUpdate = ServiceLocator.resolve(PtmUpdateUseCase::class.java),
        ptmUseCase = ServiceLocator.resolve(PtmUseCase::class.java)
    )
}
