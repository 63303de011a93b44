/*
 * Copies each new session id into the global RUM attributes under "frontend_session_id" while the
 * observability-session flag is on, so later RUM events carry it.
 */
package com.quanerex.android.app_monitoring.datadog_rum

import com.datadog.android.rum.GlobalRumMonitor
import com.quanerex.android.app_monitoring.setup.features.session.SessionListener
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags

/**
 * Tracks the session id as a RUM attribute using [SessionListener]
 */
internal class DatadogSessionIdTracker(
    private val flagEnabler: AMFlags = AMFlags.DATADOG_OBSERVABILITY_SESSION,
) : SessionListener {
    override fun onSessionId(id: String) {
        if (flagEnabler.isEnabled()) {
            // The same key is reused each time, so a newer id replaces the old one.
            GlobalRumMonitor.get().addAttribute("frontend_session_id", id)
        }
    }
}
