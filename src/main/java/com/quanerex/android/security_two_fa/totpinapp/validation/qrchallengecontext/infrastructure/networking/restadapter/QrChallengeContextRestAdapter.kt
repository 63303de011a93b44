/*
 * Builds and keeps the service used for the QR challenge context call. It is configured with a
 * fixed base address, a Gson converter and TIMEOUT_SECONDS, which is passed in seconds to three
 * builder calls.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.infrastructure.networking.restadapter

import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.infrastructure.service.QrChallengeContextService
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class QrChallengeContextRestAdapter {
    /**
     * This is null until the first getService call completes.
     */
    private var service: QrChallengeContextService? = null

    // Creates the service on first use and caches it.
    fun getService(): QrChallengeContextService =
        service ?: synchronized(this) {
            val builder = com.quanerex.android.restclient.b.a(BASE_URL)
            builder.c(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            builder.f(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            builder.g(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            // Gson maps JSON bodies to and from the service's declared types.
            builder.d(GsonConverterFactory.create())
            builder.m(QrChallengeContextService::class.java).also { service = it }
        }

    companion object {
        private const val BASE_URL = "https://api.marketplace.example"
        /**
         * A single value in seconds, shared by the three builder calls.
         */
        private const val TIMEOUT_SECONDS = 15L
    }
}
