/*
 * Resolves the RestServiceFactory through ServiceInjector and builds the NotificationApi from it,
 * returning it typed only as Any.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.notification.data.remote.api.NotificationApi

/**
 * Supplies the service instance for the remote `NotificationApi`.
 */
internal object NotificationApiBinder : () -> Any {

    /**
     * Both steps rerun on every call, since this object caches nothing.
     */
    override operator fun invoke(): Any = ServiceInjector.resolve(RestServiceFactory::class.java).createService(NotificationApi::class.java)
}
