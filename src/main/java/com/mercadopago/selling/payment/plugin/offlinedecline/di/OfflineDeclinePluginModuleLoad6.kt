/*
 * Builds the OfflineDeclineAnalyticsUseCase from analytics sources plus two terminal-related use
 * cases, all taken from the service locator when invoke runs.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineAnalyticsUseCase
import com.mercadopago.selling.ptm.domain.usecase.PointOfSaleTerminalUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmBaseUseCase

internal object OfflineDeclinePluginModuleLoad6 : Function0<OfflineDeclineAnalyticsUseCase> {
    override fun invoke(): OfflineDeclineAnalyticsUseCase {
        // The Analytics2 tracker is resolved first and passed second, after the
        // AnalyticsDataSource and before the PointOfSaleTerminalUseCase and PtmBaseUseCase
        // lookups.
        val tracker = ServiceLocator.instance.get(Analytics2::class.java)
        return OfflineDeclineAnalyticsUseCase(ServiceLocator.instance.get(AnalyticsDataSource::class.java), tracker,
            ServiceLocator.instance.get(PointOfSaleTerminalUseCase::class.java), ServiceLocator.instance.get(
            PtmBaseUseCase::class.java))
    }
}
