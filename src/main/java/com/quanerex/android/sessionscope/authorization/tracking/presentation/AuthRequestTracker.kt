/*
 * Sends an app track to /session_scope/auth/requested carrying the scope name, and the origin when
 * one is given.
 */
package com.quanerex.android.sessionscope.authorization.tracking.presentation

import com.google.firebase.perf.config.u
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType

class AuthRequestTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) {
    fun trackAuthRequested(
        scopeName: String,
        from: String?,
    ) {
        // The object returned by u.g for tracker, type, path and the scope_name pair gets the
        // optional from entry, then is sent.
        u.g(
            meliDataTracker,
            TrackType.APP,
            PATH_AUTH_REQUESTED,
            "scope_name",
            scopeName
        ).apply {
            // A null from is skipped, so the event has no from key at all instead of a null value.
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
