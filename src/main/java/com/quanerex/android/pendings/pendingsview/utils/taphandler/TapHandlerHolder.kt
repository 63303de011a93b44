/*
 * Process-wide slot for the active tap tracker; dispatch installs a NoOpTapHandler when none is
 * set, so early taps are dropped.
 */
package com.quanerex.android.pendings.pendingsview.utils.taphandler

internal object TapHandlerHolder {
    var handler: TapTracker? = null

    fun dispatch(deepLink: String?, sectionId: String, componentId: String, data: Map<String, Any?>?) {
        if (handler == null) {
            handler = NoOpTapHandler()
        }
        handler?.track(deepLink, sectionId, componentId, data)
    }

}
