/*
 * Builds a NotificationApi on demand by resolving the RestServiceFactory from ServiceInjector and
 * asking it to create that service.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.notification.data.remote.api.NotificationApi

object NotificationApiBindingProvider : () -> Any {
    /**
     * Each call repeats the lookup; the result is typed Any to fit the function type, so callers
     * must cast it.
     */
    override operator fun invoke(): Any = ServiceInjector.resolve(RestServiceFactory::class.java).createService(NotificationApi::class.java)
}
