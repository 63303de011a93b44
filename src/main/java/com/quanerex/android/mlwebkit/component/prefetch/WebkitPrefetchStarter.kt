/*
 * Reads a prefetch duration from a bundle and passes the URL to WebkitPrefetcher.
 */
package com.quanerex.android.mlwebkit.component.prefetch

import android.content.Context
import android.os.Bundle

private suspend fun requestPrefetch(bundle: Bundle, safeContext: Context, url: String) {
    // An absent key reads as 0, so a missing, 0 or -5 value becomes 120.
    val prefetchSeconds = bundle.getLong("seconds")
        .let { seconds -> if (seconds > 0L) seconds else 120L }

    WebkitPrefetcher.prefetch(safeContext, url, prefetchSeconds)
}
