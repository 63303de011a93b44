/*
 * Builds API services of a given class through a RestClient builder, with a timeout and base URL
 * that callers can leave at their defaults.
 */
package com.quanerex.android.instore.framework.di

import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

object RestClientFactory {

    /**
     * Lets Java callers omit the trailing timeout or base URL arguments.
     */
    @JvmOverloads
    fun <T : Any> createApi(
        clazz: Class<T>,
        timeoutMs: Long = 30000,
        baseUrl: String = "https://api.wallet.example/mobile/",
    ): T =
        RestClient.createBuilder(baseUrl).apply {
            setConnectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            setReadTimeout(timeoutMs, TimeUnit.MILLISECONDS)
        }.createService(clazz)

}
