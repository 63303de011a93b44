/*
 * Builds one invalidated_cache event on the wallet home path, carrying a params map that this
 * class leaves empty.
 */
package com.quanerex.android.wallet.home.tracking

internal class InvalidatedCacheTracking {

    private val params =
        HashMap<String, @JvmSuppressWildcards Any?>()

    val event = TrackingContext(
        path = EVENT_PATH,
        type = "invalidated_cache",
        data = params,
        flow = "event"
    )

    companion object {
        private const val EVENT_PATH = "/wallet_home"
    }
}
