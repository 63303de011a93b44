/*
 * Assembles the post-advice repository. It resolves the remote data source and the mapper from the
 * ServiceLocator and wraps them in a PostAdviceDataRepository, which callers see only as the
 * PostAdviceRepository interface.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.data.mapper.PostAdviceMapper
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.datasource.PostAdviceRemoteDataSource
import com.mercadopago.selling.payment.plugin.postadvice.data.repository.PostAdviceDataRepository
import com.mercadopago.selling.payment.plugin.postadvice.domain.repository.PostAdviceRepository

internal object PostAdviceDataModuleLoad2 : () -> PostAdviceRepository {
    override fun invoke(): PostAdviceRepository = ServiceLocator.instance.run {
        // Both arguments are looked up when invoke runs, so the locator must be able to supply
        // them by then. PostAdviceDataModuleLoad1 and PostAdviceDataModuleLoad3 can build them.
        PostAdviceDataRepository(
            get(PostAdviceRemoteDataSource::class.java),
            get(PostAdviceMapper::class.java),
        )
    }
}
