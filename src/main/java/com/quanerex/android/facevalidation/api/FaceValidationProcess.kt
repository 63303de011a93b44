package com.quanerex.android.facevalidation.api

/**
 * Interface for handling the completion of a face validation process.
 *
 */
interface FaceValidationProcess {
    /**
     * Called when the face validation process has finished.
     *
     * @param result The result of the face validation process.
     */
    fun hasFinished(result: FaceValidationResult)
}
