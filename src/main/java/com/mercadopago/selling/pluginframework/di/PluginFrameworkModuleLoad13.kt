/*
 * Builds a PluginAnalyticsUseCase from the Analytics2 tracker and the AnalyticsDataSource, both
 * resolved from the ServiceLocator.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.usecase.PluginAnalyticsUseCase

internal object PluginFrameworkModuleLoad13 : Function0<PluginAnalyticsUseCase> {
    override fun invoke(): PluginAnalyticsUseCase {
        val analyticsTracker = ServiceLocator.resolve(Analytics2::class.java)
        val analyticsDataSource = ServiceLocator.resolve(AnalyticsDataSource::class.java)
        // The constructor takes the data source first and the tracker second, which is the reverse
        // of the lookup order above.
        return PluginAnalyticsUseCase(analyticsDataSource, analyticsTracker)
    }
}
