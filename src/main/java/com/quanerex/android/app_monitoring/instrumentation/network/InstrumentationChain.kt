/*
 * Composes several NetworkInterceptor steps into one by feeding each step the client returned by
 * the previous one.
 */
package com.quanerex.android.app_monitoring.instrumentation.network

import okhttp3.OkHttpClient

class InstrumentationChain(
    private val instrumentations: List<NetworkInterceptor>
) : NetworkInterceptor {
    override fun instrument(client: OkHttpClient): OkHttpClient {
        var client = client
        // With steps [A, B], the result is B.instrument(A.instrument(client)). An empty list
        // returns the input client.
        instrumentations.forEach { client = it.instrument(client) }
        return client
    }
}
