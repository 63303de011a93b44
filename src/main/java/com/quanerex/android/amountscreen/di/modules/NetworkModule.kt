/*
 * Lazily creates the amount screen's REST client from the shared factory, using the context and
 * tracker, then adds an HTTP logging interceptor to it.
 */
package com.quanerex.android.amountscreen.di.modules

import android.content.Context
import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.restclient.RestClient
import okhttp3.logging.HttpLoggingInterceptor

internal class NetworkModule(context: Context, tracker: AmountScreenTracker) {

    val restClient: Lazy<RestClient> = lazy {
        RestClientFactory.create(
            context,
            tracker
        ).apply {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // Level NONE makes the interceptor log nothing, so requests pass through unlogged.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            addInterceptor(httpLoggingInterceptor)
        }
    }
}
