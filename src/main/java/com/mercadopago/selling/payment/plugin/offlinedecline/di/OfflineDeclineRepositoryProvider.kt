/*
 * Combines the resolved remote data source and mapper into an OfflineDeclineRepository.
 * OfflineDeclineUseCaseProvider asks ServiceLocator for OfflineDeclineDomainRepository, which is a
 * different type from the concrete repository built here.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.data.mapper.OfflineDeclineMapper
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.datasource.OfflineDeclineRemoteDataSource
import com.mercadopago.selling.payment.plugin.offlinedecline.data.repository.OfflineDeclineRepository

internal object OfflineDeclineRepositoryProvider : () -> OfflineDeclineRepository {
    override fun invoke() = OfflineDeclineRepository(
        offlineDeclineRemoteDataSource = ServiceLocator.resolve(OfflineDeclineRemoteDataSource::class.java),
        offlineDeclineMapper = ServiceLocator.resolve(OfflineDeclineMapper::class.java)
    )
}
