/*
 * OkHttp interceptor that rebuilds each request and passes d the x-flow-id name with the tracking
 * repository's flow id, read again on every call.
 */
package com.mercadopago.android.px.internal.core

import com.mercadopago.android.px.internal.tracking.TrackingRepository
import okhttp3.Interceptor
import okhttp3.Response

internal class FlowIdInterceptor(private val trackingRepository: TrackingRepository) : Interceptor {

    companion object {
        private const val FLOW_ID_HEADER = "x-flow-id"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain.request().newBuilder()) {
            d(FLOW_ID_HEADER, trackingRepository.flowId)
            chain.proceed(build())
        }
}
