/*
 * Builds a TrackingHelper on each call from the container's Context and LoggerLocalDataSource;
 * LoggerRepositoryProvider resolves the same LoggerLocalDataSource type for its repository.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import android.content.Context
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerLocalDataSource
import com.mercadopago.android.isp.mpoc.mpp.feature.TrackingHelper
import com.mercadopago.selling.di.impl.DependencyContainer

internal object TrackingHelperProvider : () -> TrackingHelper {
    override fun invoke(): TrackingHelper {
        val container = DependencyContainer.instance
        return TrackingHelper(
            container.get(Context::class.java),
            container.get(LoggerLocalDataSource::class.java),
        )
    }
}
