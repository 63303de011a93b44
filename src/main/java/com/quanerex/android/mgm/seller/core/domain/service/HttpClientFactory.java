/*
 * Builds OkHttp clients that add a fixed set of headers to each request, starting from the client
 * that b_2.a() provides when it returns non-null.
 */
package com.quanerex.android.mgm.seller.core.domain.service;

import com.quanerex.android.authentication.f;
import com.quanerex.android.restclient.b_2;

import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * This class provides the OkhttpClient for use in this module.
 *
 */
public final class HttpClientFactory {

    private static final String PLATFORM = "android";
    private static final String X_ACCESS_TOKEN = "X-Access-Token";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String ACCESSTOKEN = "accessToken";
    private static final String X_PLATFORM = "X-Platform";
    private static HashMap<String, String> headers;

    static {
        // Filled once when the class loads, so every client shares this map and the token that
        // f.e() gave at that moment, sent under three header names.
        headers = new HashMap<>();
        final String accessToken = f.e();
        headers.put(X_ACCESS_TOKEN, accessToken);
        headers.put(ACCESS_TOKEN, accessToken);
        headers.put(ACCESSTOKEN, accessToken);
        headers.put(X_PLATFORM, PLATFORM);
    }

    private HttpClientFactory() {
    }

    public static OkHttpClient create() {
        b_2 restClient = b_2.a();
        OkHttpClient okHttpClient = restClient == null ? new OkHttpClient() : (OkHttpClient) restClient.a();
        // newBuilder keeps the base client's settings and returns a new client with the header
        // interceptor added.
        return okHttpClient.newBuilder()
                .addInterceptor(new AdditionalHeaderInterceptor(headers))
                .build();
    }
}
