/*
 * Adds request signing to a copy of an OkHttpClient by wrapping a SignInterceptor configuration in
 * the library's signing interceptor.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.sign

import android.content.Context
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import com.quanerex.android.restclient.interceptor.sign.SignInterceptor as SigningInterceptor
import okhttp3.OkHttpClient

class SignDecorator : HttpClientDecorator {
    @JvmField
    var signInterceptor: SignInterceptor? = null

    override fun decorate(context: Context, client: OkHttpClient): OkHttpClient {
        // Created only when still null, so one instance is reused across decorate calls and one
        // assigned to the public field beforehand is kept.
        if (signInterceptor == null) {
            signInterceptor = SignInterceptor(context)
        }
        val newBuilder = client.newBuilder()
        newBuilder.addInterceptor(SigningInterceptor(signInterceptor!!))
        return newBuilder.build()
    }
}
