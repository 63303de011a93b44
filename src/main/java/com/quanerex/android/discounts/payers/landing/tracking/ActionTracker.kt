/*
 * Routes tracking callbacks from the UI components to the analytics tracker. VIEW records a view
 * at the tracking path, CLICK records an event at that path, and REACH records an event at the
 * path with "/close" appended, so "/landing" becomes "/landing/close". Every call casts the
 * tracker to AnalyticsTracker, and userSelection is ignored.
 */
package com.quanerex.android.discounts.payers.landing.tracking

import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.tracking.Tracker
import com.quanerex.android.instore_ui_components.core.action.TrackActionType
import com.quanerex.android.instore_ui_components.core.action.TrackingListener
import com.quanerex.android.instore_ui_components.core.common.Tracking

class ActionTracker(private val tracker: Tracker) : TrackingListener {
    companion object {
        private const val CLOSE = "/close"
    }

    override fun track(tracking: Tracking?, trackActionType: TrackActionType, userSelection: String?) {
        when (trackActionType) {
            TrackActionType.VIEW -> (tracker as AnalyticsTracker).trackView(tracking?.path, null, tracking?.eventData)
            TrackActionType.REACH -> (tracker as AnalyticsTracker).trackEvent(tracking?.path + CLOSE, null, tracking?.eventData)
            TrackActionType.CLICK -> (tracker as AnalyticsTracker).trackEvent(tracking?.path, null, tracking?.eventData)
        }
    }
}
