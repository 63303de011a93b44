/*
 * Builds analytics events for a path and attaches shared screen context: level only when positive,
 * title only when non-empty, and origin always.
 */
package com.quanerex.android.loyalty_ui_components.components.utils

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

class ScreenTracker {
    companion object {
        const val DEFAULT_ORIGIN: String = "default"
        const val NO_TITLE: String = "no-title"
    }
    var level: Int = 0
    var title: String? = NO_TITLE
    var origin: String = DEFAULT_ORIGIN

    fun createTrack(path: String): TrackBuilder {
        // The !! throws if trackEvent returns null; with the defaults, the title "no-title" is
        // still sent while level 0 is not.
        val tracker = MeliDataTracker.trackEvent(path)!!
        if (level > 0) {
            tracker.withData("level", level)
        }
        if (title?.isNotEmpty() == true) {
            tracker.withData("title", title)
        }
        tracker.withData("origin", origin)

        return tracker
    }
}
