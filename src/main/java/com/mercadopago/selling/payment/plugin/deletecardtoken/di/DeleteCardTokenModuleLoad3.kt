/*
 * Builds a DeleteCardTokenReporter from the same pair as the tracking factory, an
 * AnalyticsDataSource and an Analytics2 tracker, fetched from the locator per call.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenReporter

internal object DeleteCardTokenModuleLoad3 : Function0<DeleteCardTokenReporter> {
    override fun invoke(): DeleteCardTokenReporter {
        // The tracker is fetched into a local first and passed as the second argument.
        val tracker = ServiceLocator.instance.get(Analytics2::class.java)
        return DeleteCardTokenReporter(ServiceLocator.instance.get(AnalyticsDataSource::class.java), tracker)
    }
}
