/*
 * Reports the request, finish and fail steps of a prepare flow as attestation events tagged with
 * the origin's code. All three methods share one branch. Events from the STANDARD origin go
 * through sendStandard, inherited from AttestationEventSender, while both dialog origins use the
 * event's own send. No state is kept between calls, so the methods can be called in any order.
 */
package com.quanerex.android.security.attestation.trackers

import com.quanerex.android.security.attestation.AttestationEventSender

class PrepareTracker(
    source: String,
    route: String?
) : AttestationEventSender(
    queue = source,
    route = route
) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    // PREPARE FAIL
    fun trackPrepareFail(
        reason: String?,
        prepareOrigin: PrepareOrigin
    ) {
        val event = newTrack("/auth/attestation/prepare/fail")
            .withData("reason", reason)
            .withData("prepare_origin", prepareOrigin.value)
        if (prepareOrigin == PrepareOrigin.STANDARD) {
            this.sendStandard(event)
        } else {
            event.send()
        }
    }

    // PREPARE FINISH
    fun trackPrepareFinish(prepareOrigin: PrepareOrigin) {
        val event = newTrack("/auth/attestation/prepare/finish")
            .withData("prepare_origin", prepareOrigin.value)
        if (prepareOrigin == PrepareOrigin.STANDARD) {
            this.sendStandard(event)
        } else {
            event.send()
        }
    }

    // PREPARE REQUEST
    fun trackPrepareRequest(prepareOrigin: PrepareOrigin) {
        val event = newTrack("/auth/attestation/prepare/request")
            .withData("retries", 1.toString())
            .withData("prepare_origin", prepareOrigin.value)
        if (prepareOrigin == PrepareOrigin.STANDARD) {
            this.sendStandard(event)
        } else {
            event.send()
        }
    }
}
