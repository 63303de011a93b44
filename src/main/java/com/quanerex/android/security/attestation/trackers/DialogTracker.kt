/*
 * Times two dialog flows and sends an attestation event when each ends. Before the dialog shows, a
 * caller stores a System.currentTimeMillis value in dialogStartTime or exceptionStartTime. The
 * matching track method then turns that value into an elapsed time, clears the field and sends the
 * event. duration_ms is added only when a start time was set.
 */
package com.quanerex.android.security.attestation.trackers

import com.quanerex.android.security.attestation.AttestationEventSender

class DialogTracker(
    source: String,
    route: String?
) : AttestationEventSender(
    queue = source,
    route = route
) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    // DIALOG START
    var dialogStartTime: Long? = null
    var exceptionStartTime: Long? = null

    // DIALOG EXCEPTION SUCCESS
    fun trackDialogExceptionSuccess(
        resultDialog: Int,
        dialogType: String
    ) {
        // For example, a start of 1000 and a current time of 1450 give 450 ms, while a null start
        // gives null and no duration field.
        val durationMs = exceptionStartTime?.let {
            System.currentTimeMillis() - it
        }
        // Cleared before sending, so a later call without a fresh start reports no duration
        // instead of a stale one.
        exceptionStartTime = null // reset

        newTrack("/auth/attestation/dialog/exception/success")
            .withData("result_dialog", resultDialog)
            .withData("dialog_type", dialogType)
            .apply {
                durationMs?.let {
                    withData("duration_ms", it)
                }
            }
            .send()
    }

    // DIALOG SUCCESS
    fun trackDialogSuccess(
        resultDialog: Int,
        dialogType: String,
        activityName: String?
    ) {
        val durationMs = dialogStartTime?.let {
            System.currentTimeMillis() - it
        }
        dialogStartTime = null // reset

        newTrack("/auth/attestation/dialog/success")
            .withData("result_dialog", resultDialog)
            .withData("dialog_type", dialogType)
            .withData("activity_name", activityName)
            .apply {
                durationMs?.let {
                    withData("duration_ms", it)
                }
            }
            .send()
    }
}
