/*
 * Builds an OfflineDeclineService by resolving RestServiceFactory from ServiceInjector and asking
 * it to create the service.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.service.OfflineDeclineService

object OfflineDeclinePluginModuleBindService : Function0<Any> {
    override fun invoke(): Any {
        // Every invoke repeats the lookup, and the result is typed Any, so callers must cast it.
        return ServiceInjector.resolve(RestServiceFactory::class.java).createService(OfflineDeclineService::class.java)
    }
}
