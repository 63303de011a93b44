package com.quanerex.android.security_two_fa.faceauth.tracking

import com.google.firebase.perf.config.u
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FAError

/**
 * Class responsible for tracking FaceAuth validation events to MeLi Data.
 * This class handles tracking of validation failures and start events.
 *
 * @constructor Creates a ValidationTracker instance with optional MeliDataTracker.
 * @param tracker MeliDataTracker instance to track mobile events. By default, the [MeliDataTracker] singleton is used.
 */
class ValidationTracker(
    private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE
) {
    private val masker = TransactionIdMasker()

    fun trackValidationFailure(error: FAError?) {
        if (error == null) return

        // Nothing is sent when the error or its code is null.
        val statusCode = error.code?.toInt() ?: return

        val builder = u.f(tracker, TrackType.APP, "/authenticators/face_validation/validation/failure")
        builder.withData("error_code", statusCode.toString())
        // The description is omitted only for a null message. Unlike the create failure event, a
        // blank message is still sent.
        error.message?.let { builder.withData("description", it) }
        builder.send()
    }

    fun trackValidationStart(transactionId: String?, flowType: String?) {
        // Nothing is sent without an id. flowType may be null and is forwarded as is.
        transactionId ?: return

        u.f(tracker, TrackType.APP, "/authenticators/face_validation/validation/start")
            .withData("transaction_id", masker.mask(transactionId))
            .withData("view_type", flowType)
            .send()
    }

    companion object
}
