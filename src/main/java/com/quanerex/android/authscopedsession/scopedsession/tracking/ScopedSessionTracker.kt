/*
 * Sends analytics events tagged with a scope. Each call builds an EVENT track named by the event
 * argument, attaches the scope as data and sends it right away.
 */
package com.quanerex.android.authscopedsession.scopedsession.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

class ScopedSessionTracker(private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

    fun trackScopedEvent(scope: String, event: String) {
        TrackBuilder(TrackType.EVENT, event).withData("scope", scope).send()
    }
}
