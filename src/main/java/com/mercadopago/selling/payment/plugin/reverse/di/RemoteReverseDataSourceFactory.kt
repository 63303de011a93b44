/*
 * Builds a new ReverseRemoteDataSource on each call from the remote API and network data source
 * held in the ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.reverse.data.remote.api.ReverseRemoteApi
import com.mercadopago.selling.payment.plugin.reverse.data.remote.datasource.ReverseRemoteDataSource

internal object RemoteReverseDataSourceFactory : () -> ReverseRemoteDataSource {

    override fun invoke(): ReverseRemoteDataSource {
        // Both lookups run at call time, so those types must already be registered; if the locator
        // returns null or another type, the cast throws and no data source is built.
        return ReverseRemoteDataSource(
            remoteApi = ServiceLocator.get(ReverseRemoteApi::class.java) as ReverseRemoteApi,
            networkDataSource = ServiceLocator.get(NetworkDataSource::class.java) as NetworkDataSource
        )
    }
}
