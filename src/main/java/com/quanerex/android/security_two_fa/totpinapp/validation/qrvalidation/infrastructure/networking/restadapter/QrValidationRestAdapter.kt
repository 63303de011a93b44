package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.networking.restadapter

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.service.QrValidationService
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the validation service on first use and keeps it (same client settings as
 * QrChallengeContextRestAdapter).
 */
class QrValidationRestAdapter {

    val service: QrValidationService by lazy {
        RestClient.createBuilder(BASE_URL)
            .setConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .setReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .setWriteTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addConverterFactory(GsonConverterFactory.create())
            .createService(QrValidationService::class.java)
    }

    companion object {
        const val BASE_URL = "https://api.marketplace.example/"
        const val TIMEOUT_SECONDS = 15L
    }
}
