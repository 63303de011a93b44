/*
 * Holds a MeliDataTracker, defaulting to the shared INSTANCE, next to an empty companion object.
 */
package com.quanerex.android.hub.tracking

import com.quanerex.android.melidata.MeliDataTracker

internal class AnalyticsTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE
) {
    companion object {
    }
}
