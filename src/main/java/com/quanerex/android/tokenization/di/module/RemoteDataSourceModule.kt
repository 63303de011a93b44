/*
 * Creates the remote data source from the given Retrofit on the first read of lazyDataSource and
 * reuses it afterwards.
 */
package com.quanerex.android.tokenization.di.module

import com.quanerex.android.tokenization.core.model.internal.DeviceInfo
import retrofit2.Retrofit

internal class RemoteDataSourceModule(
    val retrofit: Retrofit,
    val device: DeviceInfo,
    val sessionId: String?
) {

    val lazyDataSource = lazy {
        retrofit.create(TokenizationRemoteDataSource::class.java)
    }
}
