package com.mercadopago.selling.payment.plugin.reverse.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.rest.RestServiceFactory;
import com.mercadopago.selling.payment.plugin.reverse.data.remote.api.ReverseApi;

import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 factory. Each invoke() calls RestServiceFactory.createService again for ReverseApi.
 */
public final class ReverseApiProvider implements Function0 {

    /**
     * Holds no fields, so this one shared instance serves every caller.
     */
    public static final ReverseApiProvider INSTANCE = new ReverseApiProvider();

    // Creates the remote API client.
    @Override
    public final Object invoke() {
        return ServiceInjector.INSTANCE.resolve(RestServiceFactory.class).createService(ReverseApi.class);
    }
}
