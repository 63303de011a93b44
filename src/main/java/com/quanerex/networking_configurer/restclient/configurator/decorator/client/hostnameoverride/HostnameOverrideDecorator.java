/*
 * Decorator that returns a new client with the hostname override interceptor appended after any
 * interceptors the incoming client already has.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.hostnameoverride;

import android.content.Context;

import com.quanerex.android.restclient.decorator.HttpClientDecorator;

import okhttp3.OkHttpClient;

public final class HostnameOverrideDecorator implements HttpClientDecorator {
    @Override
    public final OkHttpClient decorate(Context context, OkHttpClient client) {
        // Throws NullPointerException at once on a null client.
        client.getClass();
        OkHttpClient.Builder builder = new OkHttpClient.Builder(client);
        builder.addInterceptor(HostnameOverrideInterceptor.create());
        return new OkHttpClient(builder);
    }
}
