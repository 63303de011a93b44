/*
 * Routes UI component tracking callbacks to the analytics tracker and ignores REACH. VIEW records
 * a view at the tracking path. CLICK records an event at the path plus "/action", whose data also
 * carries the user's selection and a fixed "none" result. Every call casts the tracker to
 * AnalyticsTracker.
 */
package com.quanerex.android.discounts.payers.landing.tracking

import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.tracking.Tracker
import com.quanerex.android.instore_ui_components.core.action.TrackActionType
import com.quanerex.android.instore_ui_components.core.action.TrackingListener
import com.quanerex.android.instore_ui_components.core.common.Tracking

class ShareActionTracker(private val tracker: Tracker) : TrackingListener {
    companion object {
        const val USER_SELECTION_KEY = "user_selection"
        const val EVENT_DATA_RESULT_KEY = "share_result"

        const val ACTION = "/action"
        const val RESULT_NONE = "none"
    }

    override fun track(tracking: Tracking?, trackActionType: TrackActionType, userSelection: String?) {
        when (trackActionType) {
            TrackActionType.VIEW -> (tracker as AnalyticsTracker).trackView(tracking?.path, null, tracking?.eventData)
            TrackActionType.CLICK -> {
                val eventData = tracking?.eventData
                // A click is recorded only when both the tracking and its event data exist;
                // otherwise nothing is sent.
                if (tracking != null && eventData != null) {
                    val newEventData: MutableMap<String, Any?> =
                        eventData.toMutableMap().apply {
                            put(USER_SELECTION_KEY, userSelection)
                            put(EVENT_DATA_RESULT_KEY, RESULT_NONE)
                        }
                    (tracker as AnalyticsTracker).trackEvent(tracking.path + ACTION, null, newEventData)
                }
            }
            /* Not supported */
            TrackActionType.REACH -> Unit
        }
    }
}
