/*
 * OkHttp interceptor that rebuilds each request and passes d the x-px-session-id name with the
 * tracking repository's session id, read again for every request.
 */
package com.mercadopago.android.px.internal.core

import com.mercadopago.android.px.internal.tracking.TrackingRepository
import okhttp3.Interceptor
import okhttp3.Response

class PxSessionIdInterceptor(private val trackingRepository: TrackingRepository) : Interceptor {

    private companion object {
        private const val PX_SESSION_ID_HEADER = "x-px-session-id"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain.request().newBuilder()) {
            d(PX_SESSION_ID_HEADER, trackingRepository.sessionId)
            chain.proceed(build())
        }
}
