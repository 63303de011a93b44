package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.data.mapper.PostAdviceMapper
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.datasource.PostAdviceRemoteDataSource
import com.mercadopago.selling.payment.plugin.postadvice.data.repository.PostAdviceDataRepository
import com.mercadopago.selling.payment.plugin.postadvice.domain.repository.PostAdviceRepository

/**
 * DI para o repositório de PostAdvice
 * 
 * Fornece a implementação do repositório a partir
 * do data source remoto e do mapper de PostAdvice.
 */
internal object PostAdviceRepositoryProvider : () -> PostAdviceRepository by {
    /**
     * Each call builds a new PostAdviceDataRepository, exposed only as PostAdviceRepository. The
     * remote data source and mapper are fetched from ServiceLocator at that moment.
     */
    PostAdviceDataRepository(
        ServiceLocator.get(PostAdviceRemoteDataSource::class.java),
        ServiceLocator.get(PostAdviceMapper::class.java)
    )
}
