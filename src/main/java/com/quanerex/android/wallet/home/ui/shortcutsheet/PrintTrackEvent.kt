/*
 * Sends the print-tracking event built for the given area and view group on the current
 * trackingStream.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import android.graphics.Rect
import android.view.ViewGroup
import com.quanerex.android.wallet.home.tracking.events.PrintTracker

internal suspend fun ShortcutSheetPresenterImpl.printTrackEvent(rect: Rect, viewGroup: ViewGroup) {
    val trackEvent = kotlin.runCatching {
        (printTrackerSource as PrintTracker).print(rect, viewGroup, trackingStream)
    }.getOrNull()

    // Sent only when the event has data and this is not the first load.
    if (trackEvent != null && trackEvent.data.isNotEmpty() && isFirstLoad.not()) {
        homeTracker?.track(trackEvent)
    }
}
