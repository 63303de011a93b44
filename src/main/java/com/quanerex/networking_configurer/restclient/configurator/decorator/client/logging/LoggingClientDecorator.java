/*
 * Returns a new OkHttp client that copies the given client's settings and adds a
 * LoggingInterceptor built from the given Android context after any interceptors it already had.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.logging;

import android.content.Context;

import com.quanerex.android.restclient.decorator.HttpClientDecorator;
import com.quanerex.android.restclient.interceptor.logging.LoggingInterceptor;

import okhttp3.OkHttpClient;

public final class LoggingClientDecorator implements HttpClientDecorator {
    @Override
    public final OkHttpClient decorate(Context context, OkHttpClient okHttpClient) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder(okHttpClient);
        builder.addInterceptor(new LoggingInterceptor(context));
        return new OkHttpClient(builder);
    }
}
