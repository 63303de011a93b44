package com.mercadopago.selling.configuration.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.rest.RestServiceFactory;
import com.mercadopago.selling.configuration.data.remote.api.ConfigurationApi;

import kotlin.jvm.functions.Function0;

/**
 * Provides a lazy factory for resolving the ConfigurationApi service.
 */
public final class ConfigurationApiFactory implements Function0 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ConfigurationApiFactory INSTANCE = new ConfigurationApiFactory();

    @Override
    public final Object invoke() {
        // Calls RestServiceFactory.createService again on each invoke and returns its result
        // unchanged.
        return ServiceInjector.INSTANCE.resolve(RestServiceFactory.class).createService(ConfigurationApi.class);
    }
}
