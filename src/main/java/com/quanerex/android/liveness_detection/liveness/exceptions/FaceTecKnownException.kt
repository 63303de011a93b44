/*
 * A FaceTec error with a UX code supplied by the caller and a fixed status of 400.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions

class FaceTecKnownException(
    message: String,
    override val errorValue: String
) : BioException(message) {
    override val statusCode = 400
    override val screen = "AbstractLivenessActivity"
}
