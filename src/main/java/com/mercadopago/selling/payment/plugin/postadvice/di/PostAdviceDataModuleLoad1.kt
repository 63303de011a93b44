/*
 * Builds a PostAdviceRemoteDataSource from the PostAdviceService and the NetworkDataSource held in
 * the shared ServiceLocator. The object is itself a zero-argument function, so a caller gets the
 * data source by invoking it, and each call constructs a new instance.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.datasource.PostAdviceRemoteDataSource
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.service.PostAdviceService

internal object PostAdviceDataModuleLoad1 : () -> PostAdviceRemoteDataSource {
    override fun invoke(): PostAdviceRemoteDataSource = ServiceLocator.instance.run {
        PostAdviceRemoteDataSource(
            get(PostAdviceService::class.java),
            get(NetworkDataSource::class.java),
        )
    }
}
