/*
 * Builds and sends one create-failure event from a FaceAuth error, carrying its status code and a
 * description drawn from the message and transaction id.
 */
package com.quanerex.android.security_two_fa.faceauth.tracking

import com.google.firebase.perf.config.u
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FAError

class CreateFailureTracker(
    private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE
) {
    private val masker = TransactionIdMasker()

    /**
     * Returns without sending anything when the error or its code is null.
     */
    fun trackCreateFailure(error: FAError?, transactionId: String?) {
        if (error == null) return

        val statusCode = error.code?.toInt() ?: return

        val builder = u.f(tracker, TrackType.APP, "/authenticators/face_validation/create/failure")
        builder.withData("error_code", statusCode.toString())
        // Status code 0 means the service timed out; otherwise join message and detail when both are present
        val description = if (statusCode == 0) {
            "Network error: Service timeout"
        } else {
            val message = error.message?.takeIf { it.isNotBlank() }
            val detail = transactionId?.takeIf { it.isNotBlank() }
            when {
                // A null or blank message gives an empty description whatever the id; message
                // "Denied" with id "abc" gives "Denied - abc", and with a blank id just "Denied".
                message == null -> ""
                detail != null -> "${message} - ${detail}"
                else -> message
            }
        }
        builder.withData("description", description)
        builder.send()
    }

    companion object
}
