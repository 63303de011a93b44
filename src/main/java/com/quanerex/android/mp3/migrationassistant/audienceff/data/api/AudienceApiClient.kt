package com.quanerex.android.mp3.migrationassistant.audienceff.data.api

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import java.util.concurrent.TimeUnit

internal class AudienceApiClient(
    baseUrl: String = "https://mobile.api.example/"
) {

    /**
     * This is the builder, not a built client. Every phase and the whole call are capped at 5
     * seconds.
     */
    val restClient: RestClient.RestClientBuilder = RestClient.RestClientBuilder()
        .callTimeout(5L, TimeUnit.SECONDS)
        .readTimeout(5L, TimeUnit.SECONDS)
        .writeTimeout(5L, TimeUnit.SECONDS)
        .connectTimeout(5L, TimeUnit.SECONDS)
        .addConverterFactory(RestClientConverters.converterFactory())
        .baseUrl(baseUrl)
}
