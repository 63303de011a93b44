/*
 * Builds REST service proxies for a given interface, against either the default base URL or one
 * the caller gives, with connect, read and write timeouts all set to 40 seconds.
 */
package com.mercadopago.android.multiplayer.commons.core.model

import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

object ServiceFactory {
    private const val BASE_URL = "https://api.service.example/mplayer/"
    /**
     * The value is in milliseconds, so 40000 is 40 seconds; it is turned into a Long for each
     * timeout setter.
     */
    private const val TIMEOUT_MILLISECONDS = 40000

    @JvmStatic
    fun <T : Any> createService(service: Class<T>): T =
        buildService(service, BASE_URL)

    @JvmStatic
    fun <T : Any> createServiceWithUrl(service: Class<T>, url: String): T =
        buildService(service, url)

    private fun <T : Any> buildService(service: Class<T>, baseUrl: String): T =
        RestClient.createBuilder(baseUrl).apply {
            setConnectTimeout(TIMEOUT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
            setReadTimeout(TIMEOUT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
            setWriteTimeout(TIMEOUT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
        }.createService(service)
}
