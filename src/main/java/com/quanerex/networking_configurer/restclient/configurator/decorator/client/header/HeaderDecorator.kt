/*
 * Returns a new OkHttp client, built from the given client's builder, that also runs a
 * HeaderInterceptor bound to the supplied Context; the original client is left unchanged.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.header

import android.content.Context
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import okhttp3.OkHttpClient

/**
 * Class that actually sets the Interceptor with the business implementation.
 * */
@Suppress("EmptyDefaultConstructor")
open class HeaderDecorator : HttpClientDecorator {
    override fun decorate(context: Context, client: OkHttpClient): OkHttpClient =
        client.newBuilder()
            .addInterceptor(HeaderInterceptor(context))
            .build()
}
