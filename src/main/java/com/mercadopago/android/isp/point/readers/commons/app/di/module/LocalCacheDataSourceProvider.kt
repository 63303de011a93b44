/*
 * Supplies a new LocalCacheDataSource on each call; it needs no dependencies from the container.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.LocalCacheDataSource

internal object LocalCacheDataSourceProvider : () -> LocalCacheDataSource {
    override fun invoke() = LocalCacheDataSource()
}
