/*
 * Builds the OfflineDeclineTrackingUseCase from an AnalyticsDataSource and an Analytics2 tracker
 * resolved from the locator.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineTrackingUseCase

internal object OfflineDeclinePluginModuleLoad7 : Function0<OfflineDeclineTrackingUseCase> {
    override fun invoke(): OfflineDeclineTrackingUseCase {
        // The tracker lookup happens before the data source lookup and is passed as the second
        // argument.
        val tracker = ServiceLocator.instance.get(Analytics2::class.java)
        return OfflineDeclineTrackingUseCase(ServiceLocator.instance.get(AnalyticsDataSource::class.java), tracker)
    }
}
