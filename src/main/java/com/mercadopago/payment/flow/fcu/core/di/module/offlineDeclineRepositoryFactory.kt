/*
 * Creates an OfflineDeclineRepository from a mapper, a service and NetworkHelper, all taken from
 * DiContainer.serviceLocator on each call.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.offlinedecline.data.repository.OfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.data.service.OfflineDeclineService
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper2
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Dependencies are resolved into locals in the order mapper, service, network client, which
 * differs from the constructor's argument order. A missing OfflineDeclineMapper2 therefore fails
 * first, before the service or NetworkHelper is resolved. The scope argument is ignored.
 */
internal val offlineDeclineRepositoryFactory: (DiScope) -> OfflineDeclineRepository = {
    val mapper= DiContainer.serviceLocator.resolve(OfflineDeclineMapper2::class.java, null) as OfflineDeclineMapper2
    val service= DiContainer.serviceLocator.resolve(OfflineDeclineService::class.java, null) as OfflineDeclineService
    val networkClient= DiContainer.serviceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper

    OfflineDeclineRepository(
        networkClient =   networkClient,
        service = service,
        mapper = mapper,
    )
}
