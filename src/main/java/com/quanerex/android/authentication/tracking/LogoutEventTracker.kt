/*
 * Sends logout analytics for the error view, the handling status of a response, the logout request
 * and the redirection target. Unlike the authentication tracker, these methods do not check
 * whether the tracker is initialized. Each builds its track on a fixed path and sends it straight
 * away.
 */
package com.quanerex.android.authentication.tracking

import com.quanerex.android.authentication.logout.domain.model.LogoutStatus
import com.quanerex.android.authentication.logout.domain.model.LogoutType
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

class LogoutEventTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) {
    internal fun trackErrorView(status: LogoutStatus) {
        // Recorded as a view track, sending only the status's description under the "status" key.
        TrackBuilder(TrackType.VIEW, ERROR_VIEW_PATH)
            .withData(STATUS_KEY, status.description)
            .send()
    }

    internal fun trackHandlingResponseStatus(status: String) {
        TrackBuilder(TrackType.APP, HANDLING_PATH).apply {
            withData(STATUS_KEY, status)
            send()
        }
    }

    internal fun trackLogoutRequest(
        logoutType: LogoutType,
        location: String? = null,
    ) {
        TrackBuilder(TrackType.EVENT, REQUEST_PATH).apply {
            withData(REQUEST_TYPE_KEY, logoutType.description)
            // The location key is added only when a location is given, so with the default null
            // the request track carries just its type.
            location?.let { withData(LOCATION_KEY, it) }
            send()
        }
    }

    internal fun trackRedirection(redirection: String) {
        TrackBuilder(TrackType.APP, REDIRECT_PATH).apply {
            withData(REDIRECT_KEY, redirection)
            send()
        }
    }

    companion object {
        private const val ERROR_VIEW_PATH = "/auth/logout/error"
        private const val HANDLING_PATH = "/auth/logout/handling"
        private const val LOCATION_KEY = "location"
        private const val REDIRECT_KEY = "redirect_to"
        private const val REDIRECT_PATH = "/auth/logout/redirection"
        private const val REQUEST_TYPE_KEY = "type"
        private const val REQUEST_PATH = "/auth/logout/request"
        private const val STATUS_KEY = "status"
    }
}
