/*
 * Produces a fresh ReaderDataSource on each call through its no-argument constructor, taking
 * nothing from the DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.ReaderDataSource

internal object RepositoryModuleReaderDataSource : () -> ReaderDataSource {
    override fun invoke(): ReaderDataSource {
        return ReaderDataSource()
    }
}
