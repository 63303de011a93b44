/*
 * OkHttp interceptor that stamps every request with a flow_id query parameter and a Journey-Id
 * header, then forwards the rebuilt request down the chain.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class FlowIdInterceptor constructor(
    private val flowId: String,
    private val journeyId: String = "unknown"
): Interceptor {
    companion object {
        const val HEADER_JOURNEY_ID = "Journey-Id"
        const val HEADER_FLOW_ID = "flow_id"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a URL that already has flow_id gets a second value,
        // whereas header() below replaces any existing Journey-Id.
        val httpUrl = request.url
            .newBuilder()
            .addQueryParameter(HEADER_FLOW_ID, flowId)
            .build()

        val newBuilder = request.newBuilder()
        newBuilder.url(httpUrl)
        newBuilder.header(HEADER_JOURNEY_ID, journeyId)
        return chain.proceed(newBuilder.build())
    }
}
