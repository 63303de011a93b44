package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.service.OfflineDeclineService

/**
 * Supplies OfflineDeclineService from the call below rather than from ServiceLocator.
 */
internal object OfflineDeclineServiceBinding : () -> OfflineDeclineService {
    override fun invoke() = ServiceInjector.resolve(RestServiceFactory::class.java).createService(OfflineDeclineService::class.java)
}
