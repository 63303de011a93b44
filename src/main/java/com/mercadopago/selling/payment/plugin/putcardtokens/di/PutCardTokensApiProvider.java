package com.mercadopago.selling.payment.plugin.putcardtokens.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.rest.RestServiceFactory;
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api.PutCardTokensApi;

import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 factory. Each invoke() calls RestServiceFactory.createService again for PutCardTokensApi.
 */
public final class PutCardTokensApiProvider implements Function0 {

    /**
     * Holds no fields, so this one shared instance serves every caller.
     */
    public static final PutCardTokensApiProvider INSTANCE = new PutCardTokensApiProvider();

    // Creates the remote API client.
    @Override
    public final Object invoke() {
        return ServiceInjector.INSTANCE.resolve(RestServiceFactory.class).createService(PutCardTokensApi.class);
    }
}
