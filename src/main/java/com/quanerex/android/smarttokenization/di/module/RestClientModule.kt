/*
 * Bundles the request identity values and the tracker into a RestClientProvider. The configured
 * RestClientBuilder is exposed as a Lazy, so it is built only once, on the first value access.
 */
package com.quanerex.android.smarttokenization.di.module

import android.content.Context
import com.quanerex.android.smarttokenization.core.track.Tracker

internal class RestClientModule(
    appContext: Context,
    sessionId: String,
    flowId: String,
    checkoutId: String,
    productId: String,
    clientId: String,
    tracker: Tracker
) {

    val restClient = lazy(
        RestClientProvider(
            appContext, sessionId, flowId, checkoutId, productId, clientId, tracker
        )
    )
}
