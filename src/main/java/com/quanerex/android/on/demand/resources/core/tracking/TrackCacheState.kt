/*
 * Reports cache usage and limit in bytes as one event on /odr/cache/state; unlike the other
 * trackers, it takes the theme-mode flag from the snapshot.
 */
package com.quanerex.android.on.demand.resources.core.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.Track

/** Tracks a cache state snapshot. Never throws; failures are swallowed. */
internal fun trackCacheState(cacheState: CacheState) {
    // Any tracker exception is caught and dropped, so reporting a snapshot never fails its caller.
    runCatching {
        MeliDataTracker.trackApp("/odr/cache/state")
            .withPriority(Track.Priority.HIGH)
            .withData(
                mapOf(
                    "cache_usage_bytes" to cacheState.usageBytes,
                    "cache_limit_bytes" to cacheState.limitBytes,
                    "is_theme_mode_enabled" to cacheState.isThemeModeEnabled,
                )
            )
            .send()
    }
}
