package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.datasource.PostAdviceRemoteDataSource
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.service.PostAdviceService

/**
 * DI para o data source remoto do PostAdvice
 * 
 * Fornece o data source remoto do PostAdvice a partir
 * do serviço e do data source de rede.
 */
internal object PostAdviceRemoteDataSourceProvider : () -> PostAdviceRemoteDataSource by {
    /**
     * The lambda runs on each invoke(), so both ServiceLocator lookups happen then, not when the
     * object loads. Both types must be resolvable at that moment.
     */
    PostAdviceRemoteDataSource(
        ServiceLocator.get(PostAdviceService::class.java),
        ServiceLocator.get(NetworkDataSource::class.java)
    )
}
