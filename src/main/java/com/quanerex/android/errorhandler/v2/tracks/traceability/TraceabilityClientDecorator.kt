/*
 * Returns a new OkHttpClient built from the given client with a TraceabilityInterceptor added, so
 * its calls pass through the interceptor; the given client is left unchanged.
 */
package com.quanerex.android.errorhandler.v2.tracks.traceability

import android.content.Context
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import okhttp3.OkHttpClient

class TraceabilityClientDecorator : HttpClientDecorator {
    override fun decorate(context: Context, client: OkHttpClient): OkHttpClient {
        val okHttpClient = client.newBuilder()
        okHttpClient.addInterceptor(TraceabilityInterceptor())
        return okHttpClient.build()
    }
}
