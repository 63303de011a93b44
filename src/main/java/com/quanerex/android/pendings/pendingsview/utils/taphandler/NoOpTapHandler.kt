/*
 * Tap tracker that ignores every tap; the holder installs it when no tracker is set.
 */
package com.quanerex.android.pendings.pendingsview.utils.taphandler

internal class NoOpTapHandler : TapTracker {
    override fun track(deepLink: String?, sectionId: String, componentId: String, data: Map<String, Any?>?) {
        // No-op
    }
}
