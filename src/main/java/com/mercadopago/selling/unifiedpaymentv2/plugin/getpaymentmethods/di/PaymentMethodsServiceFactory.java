/*
 * Supplies a PaymentMethodsApi client as a Kotlin no-argument function, built from the
 * RestServiceFactory that the shared service injector resolves.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.rest.RestServiceFactory;

import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.service.PaymentMethodsApi;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke passes PaymentMethodsApi.class to RestServiceFactory.createService.
 */
public final class PaymentMethodsServiceFactory implements Function0 {
    public static final PaymentMethodsServiceFactory INSTANCE = new PaymentMethodsServiceFactory();

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each call resolves RestServiceFactory anew and returns the
        // created client as a plain Object, because the raw Function0 carries no type argument.
        return ServiceInjector.INSTANCE.resolve(RestServiceFactory.class).createService(PaymentMethodsApi.class);
    }
}
