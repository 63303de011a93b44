/*
 * Builds a DeleteCardTokenTrackingUseCase from the Analytics2 tracker and the AnalyticsDataSource,
 * both taken from the service locator on every invoke.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenTrackingUseCase

internal object DeleteCardTokenModuleLoad2 : Function0<DeleteCardTokenTrackingUseCase> {
    override fun invoke(): DeleteCardTokenTrackingUseCase {
        // The tracker is resolved before the data source, so the locator sees the Analytics2
        // lookup first.
        val tracker = ServiceLocator.instance.get(Analytics2::class.java)
        return DeleteCardTokenTrackingUseCase(ServiceLocator.instance.get(AnalyticsDataSource::class.java), tracker)
    }
}
