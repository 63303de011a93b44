/*
 * Builds the PrepaidApi client for a base URL. It attaches the header interceptor and applies the
 * timeout from PrepaidApi's RequestTimeout annotation, or 30 seconds if the annotation is absent.
 */
package com.mercadopago.android.prepaid.networking;

import com.mercadopago.android.prepaid.networking.annotations.RequestTimeout;

import java.util.concurrent.TimeUnit;

public final class ServiceFactory {

    private ServiceFactory () {
    }

    public static Object createService(final String url) {
        final Class serviceClass = PrepaidApi.class;
        final RequestTimeout timeout = (RequestTimeout) serviceClass.getAnnotation(RequestTimeout.class);
        final long timeOut = timeout == null ? 30L : timeout.timeOut();
        final TimeUnit timeUnit = timeout == null ? TimeUnit.SECONDS : timeout.timeUnit();

        final com.quanerex.android.restclient.b.a builder = com.quanerex.android.restclient.b.a(url + "");

        builder.e(new HeadersInterceptor());

        // The same timeout value goes to three separate builder settings.
        builder.c(timeOut, timeUnit);
        builder.f(timeOut, timeUnit);
        builder.g(timeOut, timeUnit);

        return builder.m(serviceClass);
    }
}
