package com.quanerex.android.app_monitoring.bugsnag_error_tracking.beforeSendEvent

import com.bugsnag.android.Event
import com.bugsnag.android.OnSendCallback

/**
 * The last on-send callback: it marks whether the event was handled by the app and lets every
 * event through.
 */
class DefaultOnSendCallback : OnSendCallback {
    override fun onSend(event: Event): Boolean {
        event.addMetadata("EVENT", "unhandled", event.isUnhandled)
        return true
    }
}
