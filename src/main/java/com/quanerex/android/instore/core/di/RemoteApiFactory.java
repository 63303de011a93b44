/*
 * Builds REST service proxies for the module against a fixed base address, with equal connect and
 * read timeouts.
 */
package com.quanerex.android.instore.core.di;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.quanerex.android.instore.configuration.Configuration;

import java.util.concurrent.TimeUnit;

/**
 * Creates the remote services of the module.
 */
public class RemoteApiFactory {

    public Gson gson;

    public RemoteApiFactory(@NonNull final Configuration configuration) {
        //does nothing
    }

    /**
     * Each call makes a new builder, so every returned proxy gets its own client setup. Both
     * timeouts are 30000 ms, which is 30 seconds.
     */
    public static <S> S createService(final Class<S> serviceClass) {
        com.quanerex.android.restclient.RestClient.RestClientBuilder builder = com.quanerex.android.restclient.RestClient.createBuilder("https://api.payments.example/mobile/");
        builder.setConnectTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.setReadTimeout(30000L, TimeUnit.MILLISECONDS);
        return builder.createService(serviceClass);
    }
}
