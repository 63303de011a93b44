/*
 * Builds the rest client from the context and tracker, but only when restClient is first read.
 */
package com.quanerex.android.mobileactions.di.module

import android.content.Context
import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.mobileactions.track.NetworkingTracker
import com.quanerex.android.restclient.RestClient

// Lazily provides the rest client used by the services
internal class TrackerModule(context: Context, tracker: NetworkingTracker) {
    /**
     * The lambda captures both constructor parameters; no property holds them.
     */
    val restClient: Lazy<RestClient.RestClientBuilder> = lazy { RestClientFactory.buildClient(context, tracker) }
}
