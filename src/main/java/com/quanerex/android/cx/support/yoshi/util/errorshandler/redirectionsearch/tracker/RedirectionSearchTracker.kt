/*
 * Reports a failed redirection search as an analytics event under the given sub-path.
 */
package com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch.tracker

import com.quanerex.android.cx.support.yoshi.util.AppUtils

internal object RedirectionSearchTracker {
    fun trackError(
        subPathToTrack: String,
        errorMessage: String?,
    ) {
        // The info entry stays null when no error message is given.
        val data = mapOf(
            "result" to "error",
            "info" to errorMessage,
        )
        AppUtils.trackEvent(subPathToTrack, data)
    }
}
