/*
 * Supplies a QrChallengeContextService built with RestClient against a fixed base URL, with
 * 15-second connect, read and write timeouts and Gson conversion. getService builds it while
 * holding a lock on the adapter and stores it in the service field for later calls.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.infrastructure.networking.restadapter

import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.infrastructure.service.QrChallengeContextService
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class QrChallengeContextRestAdapter {
    private var service: QrChallengeContextService? = null

    // Creates the service on first use and caches it.
    fun getService(): QrChallengeContextService =
        service ?: synchronized(this) {
            val builder = RestClient.createBuilder(BASE_URL)
            builder.setConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            builder.setReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            builder.setWriteTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            // Gson converts the service's request and response bodies to and from JSON.
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.createService(QrChallengeContextService::class.java).also { service = it }
        }

    companion object {
        private const val BASE_URL = "https://api.marketplace.example/"
        private const val TIMEOUT_SECONDS = 15L
    }
}
