/*
 * Returns a copy of the given OkHttpClient with a CookieInterceptor added to its application
 * interceptors, so the original client is left unchanged.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.scopedsessions

import android.content.Context
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.CookieInterceptor
import okhttp3.OkHttpClient

class ScopedSessionDecorator : HttpClientDecorator {
    override fun decorate(
        context: Context,
        client: OkHttpClient
    ): OkHttpClient {
        val newBuilder = client.newBuilder()
        // A new CookieInterceptor is created on each decorate call.
        newBuilder.addInterceptor(CookieInterceptor())
        return newBuilder.build()
    }
}
