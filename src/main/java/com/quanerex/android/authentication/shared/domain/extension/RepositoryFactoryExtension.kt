/*
 * Applies shared builder defaults, 15-second connect, read and write timeouts plus Gson
 * conversion, and returns the same builder for chaining.
 */
package com.quanerex.android.authentication.shared.domain.extension

import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

@SuppressWarnings("MagicNumber")
internal fun RestClient.RestClientBuilder.addConfig(): RestClient.RestClientBuilder {
    val TIMEOUT = 15L
    setConnectTimeout(TIMEOUT, TimeUnit.SECONDS)
    setReadTimeout(TIMEOUT, TimeUnit.SECONDS)
    setWriteTimeout(TIMEOUT, TimeUnit.SECONDS)
    addConverterFactory(GsonConverterFactory.create())
    return this
}
