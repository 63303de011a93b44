/*
 * Sends one APP-type analytics event for each conformity execution of a QR challenge. It goes
 * through a TrackingHandler, which is a DefaultTracker unless another is injected.
 */
package com.quanerex.android.security_two_fa.totpinapp.tracking.qrValidation

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.totpinapp.tracking.DefaultTracker
import com.quanerex.android.security_two_fa.totpinapp.tracking.TrackingHandler

class QrValidationTracker(
    val tracker: TrackingHandler = DefaultTracker()
) {

    /**
     * Each argument becomes one data field of the event on the fixed conformity path. responseMs
     * is passed through unchanged.
     */
    fun trackConformityExecute(
        challengeId: String,
        version: String,
        operation: String,
        result: String,
        executeByFallback: Boolean,
        responseMs: Int
    ) {
        val path =
            "/authenticators/totp_in_app/conformity/execute"

        val builder: TrackBuilder = tracker.track(TrackType.APP, path)
        builder.withData("challenge_id", challengeId)
        builder.withData("version", version)
        builder.withData("operation", operation)
        builder.withData("execute_by_fallback", executeByFallback)
        builder.withData("result", result)
        builder.withData("response_ms", responseMs)
        // send is called last so that all six fields are already on the builder when it is sent.
        builder.send()
    }

    companion object
}
