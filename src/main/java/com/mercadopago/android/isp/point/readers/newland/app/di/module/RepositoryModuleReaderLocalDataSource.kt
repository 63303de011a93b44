/*
 * Produces a fresh ReaderLocalDataSource on each call through its no-argument constructor, taking
 * nothing from the DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.ReaderLocalDataSource

internal object RepositoryModuleReaderLocalDataSource : () -> ReaderLocalDataSource {
    override fun invoke(): ReaderLocalDataSource = ReaderLocalDataSource()
}
