/*
 * Creates a LoggerRepository on each call, combining the container's LoggerLocalDataSource with
 * its MpocRepository.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import com.quanerex.android.mpoc.datasource.repository.MpocRepository
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerLocalDataSource
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepository
import com.mercadopago.selling.di.impl.DependencyContainer

internal object LoggerRepositoryProvider : () -> LoggerRepository {
    override fun invoke(): LoggerRepository {
        // The container is read once into a local so that both lookups go through the same
        // instance.
        val container = DependencyContainer.instance
        return LoggerRepository(
            container.get(LoggerLocalDataSource::class.java),
            container.get(MpocRepository::class.java),
        )
    }
}
