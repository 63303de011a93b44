/*
 * Sends one tracking event when a web view is set up, combining the session's cached values with
 * the given URL.
 */
package com.quanerex.android.personvalidation.webview.infrastructure.tracker

import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.presentation.PVTracking

internal class WebViewTracker {
    private val eventTracker = PVTracking()
    private val defaultParams = SessionStore.cachedValues

    fun trackSetup(url: String) {
        // The plus operator on maps keeps the right side on key clashes, so this url replaces any
        // "url" entry in the cached values.
        val params = defaultParams + mapOf(MLWEBKIT_URL to url)
        eventTracker.track(MLWEBKIT_SETUP_PATH, params)
    }

    companion object {
        private const val MLWEBKIT_SETUP_PATH = "/person_validation/webview/setup"
        private const val MLWEBKIT_URL = "url"
    }
}
