/*
 * Sends an analytics event to /reauth/call_attestation/end, with elapsed time worked out from the
 * start timestamp the caller passes in.
 */
package com.quanerex.android.security.native_reauth.attestation.infraestructure.track

import com.quanerex.android.melidata.MeliDataTracker
import java.util.Calendar

internal class AttestationTracker {
    companion object {

        fun trackAttestationEnd(startTime: Long, operationId: String, reauthModsId: String?, status: String, attestationErrorMessage: String?) {
            val timeNow = Calendar.getInstance().timeInMillis
            // startTime must be epoch milliseconds; a start of 1000 with a current time of 1450
            // records elapsed_time 450 and time_now_millis 1450.
            val elapsedTime  = timeNow - startTime
            val attestationTrack = MeliDataTracker.trackApp("/reauth/call_attestation/end")
                .withData("operation_id", operationId)
                .withData("reauth_mods_id", reauthModsId)
                .withData("attestation_status", status)
                .withData("attestation_message_error", attestationErrorMessage)
                .withData("elapsed_time", elapsedTime)
                .withData("time_now_millis", timeNow)

            attestationTrack.send()
        }
    }
}
