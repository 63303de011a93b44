package com.quanerex.android.mldashboard.core.domain.service;

import com.quanerex.android.restclient.RestClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/*
 * Provides custom {@link OkHttpClient} instance.
 *
 * NOTES:
 *
 * The delegate client is used when one is available.<br>
 * Otherwise, a new {@link OkHttpClient} is used.
 */
public final class HttpClientFactory {

    private static final String CACHE_CONTROL = "cache-control";
    private static final String NO_CACHE = "no-cache";
    private static final String PLATFORM = "android";
    private static final String WRAPPER_VERSION = "1.0.0";
    private static final String X_APP_VERSION = "X-App-Version";
    private static final String X_BETA_SCOPE = "X-Beta-Scope";
    private static final String X_PLATFORM = "X-Platform";

    /**
     * Shared by every client created here. The defaults below are set once, when the class loads.
     */
    private static HashMap<String, String> headers = new HashMap<String, String>();

    static {
        headers.put(CACHE_CONTROL, NO_CACHE);
        headers.put(X_BETA_SCOPE, "prod");
        headers.put(X_PLATFORM, PLATFORM);
        headers.put(X_APP_VERSION, WRAPPER_VERSION);
    }

    private HttpClientFactory() {
        //Prevents allocation
    }

    /**
     * Creates a new OkHttpClient instance.
     *
     * @return the OkHttpClient to be used in the library.
     */
    public static OkHttpClient create() {

        // Get an OkHttpClient instance
        OkHttpClient client = RestClient.getDelegate() == null
                ? new OkHttpClient()
                : (OkHttpClient) RestClient.getDelegate().getClient();

        // Add the additional headers interceptor
        client = client.newBuilder().addInterceptor(new AdditionalHeaderInterceptor(headers)).build();

        // The client comes from newBuilder, so the delegate's own settings are kept and the
        // delegate itself is left unchanged. A delegate whose client is not an OkHttpClient makes
        // the cast fail.
        return client;
    }

    /**
     * Changes apply to clients created afterwards. A key already present, defaults included, takes
     * the new value.
     */
    public static void addHeader(String key, String header) {
        headers.put(key, header);
    }

    public static void addHeaders(Map<String, String> headers) {
        HttpClientFactory.headers.putAll(headers);
    }
}
