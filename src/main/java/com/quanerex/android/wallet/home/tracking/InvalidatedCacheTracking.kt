/*
 * Builds one tracking event named invalidated_cache under the wallet home path, created once per
 * instance with an empty parameter map.
 */
package com.quanerex.android.wallet.home.tracking

internal class InvalidatedCacheTracking {

    /**
     * Nothing in this class adds entries, so the map passed to the event starts empty.
     */
    private val params =
        HashMap<String, @JvmSuppressWildcards Any?>()

    val event = TrackingContext(
        EVENT_PATH,
        "invalidated_cache",
        params,
        "event"
    )

    companion object {
        private const val EVENT_PATH = "/wallet_home"
    }
}
