/*
 * Creates a RemoteReceiptDataSource whose api is the ReceiptApi returned by the registered
 * RestClient's create, paired with the NetworkDataSource from ServiceLocator.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.data.remote.ReceiptApi
import com.mercadopago.selling.congrats.data.remote.datasource.RemoteReceiptDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.data.rest.RestClient

object RemoteReceiptDataSourceFactory : () -> RemoteReceiptDataSource {
    override fun invoke(): RemoteReceiptDataSource {
        // The api built here is the one RemoteReceiptDataSourcePdfRequest calls for getPdf with
        // its payment id.
        return RemoteReceiptDataSource(
            api = ServiceLocator.get(RestClient::class.java).create(ReceiptApi::class.java),
            networkDataSource = ServiceLocator.get(NetworkDataSource::class.java)
        )
    }
}
