package com.quanerex.android.app_monitoring.bugsnag_error_tracking

import com.bugsnag.android.Bugsnag
import com.quanerex.android.app_monitoring.setup.features.session.SessionListener

/**
 * Keeps the current observability session id on Bugsnag reports, in the "SESSION" metadata
 * section.
 */
class BugsnagSessionListener : SessionListener {
    override fun onSessionId(sessionId: String) {
        Bugsnag.addMetadata("SESSION", "session_id", sessionId)
    }
}
