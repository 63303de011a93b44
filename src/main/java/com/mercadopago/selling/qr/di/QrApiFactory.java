/*
 * Supplies a QR payment API client on demand: each invoke looks up the REST service factory from
 * the shared injector and has it create a QrPaymentApi service.
 */
package com.mercadopago.selling.qr.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.rest.RestServiceFactory;
import com.mercadopago.selling.qr.data.api.QrPaymentApi;

import kotlin.jvm.functions.Function0;

public final class QrApiFactory implements Function0 {
    /**
     * Holds no state, so this one instance can serve wherever a Function0 provider is needed.
     */
    public static final QrApiFactory INSTANCE = new QrApiFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ServiceInjector.INSTANCE.resolve(RestServiceFactory.class).createService(QrPaymentApi.class);
    }
}
