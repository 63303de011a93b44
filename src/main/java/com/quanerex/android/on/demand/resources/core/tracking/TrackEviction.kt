/*
 * Reports one eviction run on the same /odr/cache path as reads and writes, told apart by the
 * cache_evict operation, with evicted and failed counts.
 */
package com.quanerex.android.on.demand.resources.core.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.Track

/** Tracks a cache eviction run. Never throws; failures are swallowed. */
internal fun onEviction(outcome: String, failed: Int, evicted: Int) {
    runCatching {
        // failure_kind becomes io_delete once any deletion failed: evicted 5 and failed 1 gives
        // io_delete, while failed 0 gives none.
        MeliDataTracker.trackApp("/odr/cache")
            .withPriority(Track.Priority.HIGH)
            .withData(
                mapOf(
                    "operation" to "cache_evict",
                    "outcome" to outcome,
                    "failure_kind" to if (failed > 0) "io_delete" else "none",
                    "evicted_count" to evicted,
                    "failed_count" to failed,
                    "is_theme_mode_enabled" to ThemeModeConfig.isThemeModeEnabled,
                )
            )
            .send()
    }
}
