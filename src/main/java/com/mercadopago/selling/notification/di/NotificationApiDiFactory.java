/*
 * Builds the notification REST API client for dependency wiring by resolving the shared
 * RestServiceFactory from ServiceInjector on each call.
 */
package com.mercadopago.selling.notification.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.rest.RestServiceFactory;
import com.mercadopago.selling.notification.data.remote.api.NotificationApi;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; each invoke passes NotificationApi.class to
 * RestServiceFactory.createService and returns the result unchanged.
 */
public final class NotificationApiDiFactory implements Function0 {

    /**
     * Callers use this instance rather than constructing new ones.
     */
    public final static NotificationApiDiFactory INSTANCE = new NotificationApiDiFactory();

    @Override
    public final Object invoke() {
        // The factory is looked up anew on every invoke rather than cached. The return type is
        // Object because Function0 is implemented without a type argument.
        return ServiceInjector.INSTANCE.resolve(RestServiceFactory.class).createService(NotificationApi.class);
    }
}
