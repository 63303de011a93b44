package com.quanerex.android.restclient.decorator.timeout

import android.content.Context
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** Decorator for adding timeout to the HttpClient.
 *
 * Allows the configuration of connect, read and write timeouts.
 *
 * @param timeout  the time to configure the HttpClient with connect, read and write timeout.
 * @param timeUnit the time unit for the timeout.
 */

class TimeoutDecorator(
    private val timeout: Long = 10L,
    private val timeUnit: TimeUnit = DEFAULT_TIME_UNIT
) : HttpClientDecorator {
    /**
     * One value sets connect, read and write timeouts alike. With the defaults, each is 10
     * seconds.
     */
    override fun decorate(context: Context, httpClient: OkHttpClient): OkHttpClient {
        return httpClient.newBuilder()
            .connectTimeout(timeout, timeUnit)
            .readTimeout(timeout, timeUnit)
            .writeTimeout(timeout, timeUnit)
            .build()
    }

    companion object {
        /**
         * The default unit, so changing it changes what a bare timeout value means.
         */
        val DEFAULT_TIME_UNIT: TimeUnit = TimeUnit.SECONDS
    }
}
