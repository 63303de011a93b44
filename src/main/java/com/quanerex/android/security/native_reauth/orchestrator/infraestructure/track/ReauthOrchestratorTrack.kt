/*
 * Sends one analytics event that marks the end of a callback-type reauth flow, with the outcome
 * string and elapsed time it is given.
 */
package com.quanerex.android.security.native_reauth.orchestrator.infraestructure.track

import com.quanerex.android.melidata.MeliDataTracker

class ReauthOrchestratorTrack {
    fun trackEnd(time: Long, result: String) {
        MeliDataTracker.trackApp("/reauth/orchestrator/end")
            .withData("type", "callback")
            .withData("result", result)
            .withData("elapsed_time", time)
            .send()
    }
}
