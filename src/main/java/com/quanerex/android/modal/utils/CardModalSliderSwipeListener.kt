/*
 * Tracks a "swipe" event using a fresh copy of the event data plus the slider position.
 */
package com.quanerex.android.modal.utils

import java.util.HashMap

internal class CardModalSliderSwipeListener(
    private val eventData: Map<String, Any?>?
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val data = HashMap<String, Any?>()
        eventData?.apply { data.putAll(this) }
        // Replaces any "position" entry already copied from eventData.
        data["position"] = position
        CardModalTracking.trackEvent("swipe", data)
    }
}
