/*
 * Base class for the security REST clients. The constructor builds one SecurityApiService per
 * instance against a fixed base address, with the default converter, an event-bus call adapter and
 * a connectivity interceptor. With that adapter, subclasses receive results on @RestResponse
 * methods instead of as return values. isNetworkConnected lets a subclass check connectivity
 * before it issues a call.
 */
package com.quanerex.android.security.security_preferences.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quanerex.android.restclient.RestClient;
import com.quanerex.android.restclient.adapter.bus.EventBusCallAdapterFactory;
import com.quanerex.android.restclient.converter.RestClientConverters;
import com.quanerex.android.security.security_preferences.data.network.ConnectivityInterceptor;

public abstract class BaseSecurityApi {

    public final SecurityApiService service;

    public BaseSecurityApi() {
        RestClient.RestClientBuilder restClientBuilder =
                RestClient.createBuilder("https://api.shop.example/");
        restClientBuilder
                .addConverterFactory(RestClientConverters.defaultConverterFactory())
                .addCallAdapterFactory(EventBusCallAdapterFactory.create())
                .addInterceptor(new ConnectivityInterceptor());

        service = restClientBuilder.createService(SecurityApiService.class);
    }

    /**
     * Returns false for a null context, a missing connectivity service or no active network. A
     * network that is still connecting counts as connected.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        final ConnectivityManager connectivityManager =
                context != null ? (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE) : null;
        if (connectivityManager != null) {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            isConnected = networkInfo != null && networkInfo
                    .isConnectedOrConnecting();
        }
        return isConnected;
    }

}
