/*
 * Sends one high-priority event on /odr/cache for a cache read or write. The CacheEvent subtype is
 * mapped to an operation label, and the event's outcome and failure kind are added along with the
 * current theme-mode flag.
 */
package com.quanerex.android.on.demand.resources.core.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.Track

/** Tracks a cache read or write. Never throws; failures are swallowed. */
internal fun trackCache(resourceId: String, resourceType: ResourceType, event: CacheEvent) {
    // runCatching discards any exception from building or sending the track, so cache reads and
    // writes are never interrupted by tracking.
    runCatching {
        MeliDataTracker.trackApp("/odr/cache")
            .withPriority(Track.Priority.HIGH)
            .withData(
                mapOf(
                    "resource_id" to resourceId,
                    "resource_type" to resourceType.value,
                    "operation" to when (event) {
                        is CacheEvent.Read -> "cache_read"
                        is CacheEvent.Write -> "cache_write"
                    },
                    "outcome" to event.outcome(),
                    "failure_kind" to event.failureKind(),
                    "is_theme_mode_enabled" to ThemeModeConfig.isThemeModeEnabled,
                )
            )
            .send()
    }
}
