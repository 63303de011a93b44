package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.payment.plugin.reverse.data.remote.api.ReverseRemoteApi

/**
 * The API comes from RestServiceFactory.createService with the ReverseRemoteApi class, not from ServiceLocator.
 */
internal object RemoteReverseApiBinding : () -> ReverseRemoteApi {
    override fun invoke(): ReverseRemoteApi = ServiceInjector.resolve(RestServiceFactory::class.java).createService(ReverseRemoteApi::class.java)
}
