package com.mercadopago.payment.flow.fcu.serviceslocatorimpl;

import com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator;

/**
 * Implementation of services locator
 */
public final class ServiceLocatorImpl implements ServiceLocator {

    /**
     * The HTTP set-up of the services this locator hands out; null when none was given, and then
     * NetworkHelper has no cache to evict answers from.
     */
    private final RestConfigurator restConfigurator;

    public ServiceLocatorImpl() {
        this(null);
    }

    public ServiceLocatorImpl(final RestConfigurator restConfigurator) {
        this.restConfigurator = restConfigurator;
    }

    public RestConfigurator getRestConfigurator() {
        return restConfigurator;
    }

    /**
     * The HTTP client the services are built with (an OkHttpClient when it has a cache).
     */
    public static final class RestConfigurator {
        private final Object client;

        public RestConfigurator(final Object client) {
            this.client = client;
        }

        public Object getClient() {
            return client;
        }
    }
}
