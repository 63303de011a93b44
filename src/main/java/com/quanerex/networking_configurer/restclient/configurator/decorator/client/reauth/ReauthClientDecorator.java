/*
 * Returns a copy of the given OkHttp client with a ReauthInterceptor appended after any
 * interceptors it already had; the builder copies the original's settings, so the client passed in
 * is left unchanged.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.reauth;

import android.content.Context;

import com.quanerex.android.reauth_native_adapter.reauth_adapter.decorator.client.ReauthInterceptor;
import com.quanerex.android.restclient.decorator.HttpClientDecorator;

import okhttp3.OkHttpClient;

public class ReauthClientDecorator implements HttpClientDecorator {

    @Override
    public final OkHttpClient decorate(Context context, OkHttpClient client) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder(client);
        builder.addInterceptor(new ReauthInterceptor());

        return new OkHttpClient(builder);
    }
}
