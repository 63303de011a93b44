/*
 * Creates the REST client lazily, once per module, from the context and tracker. An HTTP logging
 * interceptor is attached at level NONE, so request and response bodies are not logged.
 */
package com.quanerex.android.remedychallenge.di.modules

import android.content.Context
import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.remedychallenge.core.track.RemedyChallengeTracker
import okhttp3.logging.HttpLoggingInterceptor

internal class NetworkModule(
    context: Context,
    tracker: RemedyChallengeTracker
) {
    val restClient by lazy {
        RestClientFactory.create(context, tracker).apply {
            addInterceptor(
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
            )
        }
    }
}
