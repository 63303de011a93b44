/*
 * Assembles OfflineDeclineUseCase from the domain repository and the status, analytics and event
 * use cases. Each is resolved from ServiceLocator in argument order when invoke runs, so the
 * repository lookup happens first and all four types must already be registered. The analytics and
 * event use cases both depend on the same Analytics2 and AnalyticsDataSource types, but only the
 * analytics one also takes the Ptm use cases.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.repository.OfflineDeclineDomainRepository
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineAnalyticsUseCase
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineEventUseCase
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineStatusUseCase
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineUseCase

internal object OfflineDeclineUseCaseProvider : () -> OfflineDeclineUseCase {
    override fun invoke() = OfflineDeclineUseCase(
        offlineDeclineRepository = ServiceLocator.resolve(OfflineDeclineDomainRepository::class.java),
        offlineDeclineStatusUseCase = ServiceLocator.resolve(OfflineDeclineStatusUseCase::class.java),
        offlineDeclineAnalyticsUseCase = ServiceLocator.resolve(OfflineDeclineAnalyticsUseCase::class.java),
        offlineDeclineEventUseCase = ServiceLocator.resolve(OfflineDeclineEventUseCase::class.java)
    )
}
