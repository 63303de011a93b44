/*
 * Builds a DeleteCardTokenEventLogger from the Analytics2 tracker and AnalyticsDataSource resolved
 * through ServiceLocator. Both must be registered before invoke runs, because each call resolves
 * them again and then constructs a fresh logger.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenEventLogger

internal object DeleteCardTokenEventLoggerProvider : () -> DeleteCardTokenEventLogger {
    override fun invoke(): DeleteCardTokenEventLogger {
        return DeleteCardTokenEventLogger(
            analyticsTracker = ServiceLocator.resolve(Analytics2::class.java),
            dataSource = ServiceLocator.resolve(AnalyticsDataSource::class.java),
        )
    }
}
