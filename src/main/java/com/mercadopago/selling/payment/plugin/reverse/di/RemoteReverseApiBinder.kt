/*
 * Builds a RemoteReverseApi by resolving the RestServiceFactory from ServiceInjector and asking it
 * to create the service.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.reverse.data.remote.api.RemoteReverseApi

internal object RemoteReverseApiBinder : () -> Any {
    override fun invoke(): Any {
        // The factory is looked up on every invoke, not once, so each call may return a new
        // service.
        return ServiceInjector.resolve(RestServiceFactory::class.java).createService(RemoteReverseApi::class.java)
    }
}
