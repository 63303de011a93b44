/*
 * Builds the prepaid API service on a REST client with an RxJava 2 call adapter, and exposes one
 * shared module instance.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.core.di;

import com.quanerex.android.cardsengagement.flows.prepaid.network.PrepaidApi;
import com.quanerex.android.restclient.RestClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Container for the network dependencies.
 */
public final class PrepaidNetworkModule implements PrepaidModule {

    public static final PrepaidNetworkModule instance = new PrepaidNetworkModule();

    /**
     * The private constructor leaves the static instance as the only one.
     */
    private PrepaidNetworkModule() {
    }

    /**
     * Returns the created PrepaidApi typed as Object, so callers cast it.
     */
    public static Object provideApiService() {
        final String API_BASE_URL = "https://api.mercadopago.com/";
        final RestClient.RestClientBuilder builder =
                RestClient.createBuilder(API_BASE_URL);
        // The adapter is added before createService so the service's endpoints can return RxJava 2
        // types.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.createService(PrepaidApi.class);
    }

}
