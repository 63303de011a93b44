/*
 * Holds a REST client builder preset with five-second call, read, write and connect timeouts, the
 * shared converter factory and a base URL that the constructor can override.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff.data.api

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import java.util.concurrent.TimeUnit

internal class AudienceApiClient(
    baseUrl: String = "https://mobile.api.example/"
) {

    /**
     * This stays an unbuilt builder, so callers can add settings before they build it.
     */
    val restClient: RestClient.RestClientBuilder = RestClient.RestClientBuilder()
        .setCallTimeout(5L, TimeUnit.SECONDS)
        .setReadTimeout(5L, TimeUnit.SECONDS)
        .setWriteTimeout(5L, TimeUnit.SECONDS)
        .setConnectTimeout(5L, TimeUnit.SECONDS)
        .addConverterFactory(RestClientConverters.converterFactory())
        .setBaseUrl(baseUrl)
}
