/*
 * Tracks Braze push broadcasts as shown, open or dismiss events on a NotificationTracker.
 * onReceive switches on the intent action, reads the string stored under the "uri" extra, converts
 * it with toTrackingId and calls track with the matching action label. Any other action falls
 * through the when and is ignored.
 */
package com.quanerex.android.braze.broadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanerex.android.braze.tracks.NotificationTracker

class NotificationTracks : BroadcastReceiver() {
    /**
     * Built in init for each receiver instance, but it is a public var, so it can be replaced
     * before onReceive runs.
     */
    var tracker: NotificationTracker

    init {
        tracker = NotificationTracker()
    }

    override fun onReceive(context: Context?, intent: Intent) {
        when (intent.action) {
            BRAZE_NOTIFICATION_RECEIVED -> {
                // A missing extras bundle or key gives EMPTY_STRING here, so toTrackingId receives
                // a non-null value for received notifications.
                val trackingData = intent.extras?.getString(BRAZE_EXTRA_KEY) ?: EMPTY_STRING
                tracker.track(trackId = tracker.toTrackingId(trackingData), action = SHOWN)
            }
            BRAZE_NOTIFICATION_OPENED -> {
                // No fallback is applied here, so a missing extra reaches toTrackingId as null.
                val trackingData = intent.extras?.getString(BRAZE_EXTRA_KEY)
                tracker.track(trackId = tracker.toTrackingId(trackingData), action = OPEN)
            }
            BRAZE_NOTIFICATION_DELETED -> {
                val trackingData = intent.extras?.getString(BRAZE_EXTRA_KEY)
                tracker.track(trackId = tracker.toTrackingId(trackingData), action = DISMISS)
            }
        }
    }

    companion object {
        private const val BRAZE_NOTIFICATION_RECEIVED = "com.braze.push.intent.NOTIFICATION_RECEIVED"
        private const val BRAZE_NOTIFICATION_OPENED = "com.braze.push.intent.NOTIFICATION_OPENED"
        private const val BRAZE_NOTIFICATION_DELETED = "com.braze.push.intent.NOTIFICATION_DELETED"
        private const val BRAZE_EXTRA_KEY = "uri"
        private const val EMPTY_STRING = ""
        private const val SHOWN = "shown"
        private const val OPEN = "open"
        private const val DISMISS = "dismiss"
    }
}
