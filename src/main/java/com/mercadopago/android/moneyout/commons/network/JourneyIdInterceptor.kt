/*
 * An OkHttp interceptor that sets a Journey-Id header on every request. It uses the session's
 * journey id, or "Unknown" when none is stored.
 */
package com.mercadopago.android.moneyout.commons.network

import okhttp3.Interceptor
import okhttp3.Response

class JourneyIdInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val transferSessionRepository = LazyNetworkHolder.transferSessionRepository.value
        val journeyId = transferSessionRepository.getJourneyId() ?: "Unknown"
        val originalRequest = chain.request()
        val newRequest = originalRequest.newBuilder()
            .header("Journey-Id", journeyId)
            .build()
        return chain.proceed(newRequest)
    }
}
