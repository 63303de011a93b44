/*
 * Sends an app track event when a session-scope authorization is requested, carrying the scope
 * name and, when known, where the request came from.
 */
package com.quanerex.android.sessionscope.authorization.tracking.presentation

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType

class AuthRequestTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) {
    fun trackAuthRequested(
        scopeName: String,
        from: String?,
    ) {
        TrackBuilder(TrackType.APP, PATH_AUTH_REQUESTED).withData("scope_name", scopeName).apply {
            // A null from is left out of the event rather than sent as an empty field.
            from?.let {
                withData(FROM, it)
            }
        }.send()
    }

    companion object {
        private const val PATH_AUTH_REQUESTED = "/session_scope/auth/requested"
        private const val FROM = "from"
    }

}
