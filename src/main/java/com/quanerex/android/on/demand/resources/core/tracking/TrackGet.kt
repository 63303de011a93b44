/*
 * Records whether a resource request was served from cache or network, sending the resource id,
 * the labels of its type and origin, and the current theme-mode flag.
 */
package com.quanerex.android.on.demand.resources.core.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.Track

/** Tracks a get call origin. Never throws; failures are swallowed. */
internal fun trackGet(resourceId: String, resourceType: ResourceType, source: GetSource) {
    // Tracker exceptions are swallowed, so a get call is never broken by tracking.
    runCatching {
        MeliDataTracker.trackApp("/odr/get")
            .withPriority(Track.Priority.HIGH)
            .withData(
                mapOf(
                    "resource_id" to resourceId,
                    "resource_type" to resourceType.value,
                    "source" to source.value,
                    "is_theme_mode_enabled" to ThemeModeConfig.isThemeModeEnabled,
                )
            )
            .send()
    }
}
