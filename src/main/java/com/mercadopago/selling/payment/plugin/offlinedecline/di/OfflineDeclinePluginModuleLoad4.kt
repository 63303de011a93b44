/*
 * Assembles the OfflineDeclineLookupUseCase from a repository and three use cases for storing,
 * analytics and tracking, each resolved from the service locator when invoke runs. The repository
 * is requested through the OfflineDeclineRepository interface and not its implementation, and the
 * other three types match those built by OfflineDeclinePluginModuleLoad5, 6 and 7.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineAnalyticsUseCase
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineLookupUseCase
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineStoreUseCase
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineTrackingUseCase

internal object OfflineDeclinePluginModuleLoad4 : Function0<OfflineDeclineLookupUseCase> {
    override fun invoke(): OfflineDeclineLookupUseCase {
        // The arguments are positional: repository, store, analytics, then tracking.
        return OfflineDeclineLookupUseCase(ServiceLocator.instance.get(OfflineDeclineRepository::class.java), ServiceLocator.instance.get(
            OfflineDeclineStoreUseCase::class.java), ServiceLocator.instance.get(OfflineDeclineAnalyticsUseCase::class.java), ServiceLocator.instance.get(
            OfflineDeclineTrackingUseCase::class.java))
    }
}
