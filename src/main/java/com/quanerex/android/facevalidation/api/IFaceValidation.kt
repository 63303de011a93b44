package com.quanerex.android.facevalidation.api

/**
 * Results are delivered through captureVideoSelfieCallback, not through the return values of run.
 */
interface IFaceValidation {

    /**
     * Set a callback to get the result of capture a video selfie.
     */
    var captureVideoSelfieCallback: ((FaceValidationResult) -> Unit)?

    /**
     * Initiates the face validation process using the provided selfie session.
     *
     * @param selfieSession The selfie session ByteArray used for face validation.
     */
    @Deprecated(
        message = "Use FaceValidationFacade instead. The new approach handles the configured facade to call run with transaction ID.",
        replaceWith = ReplaceWith(
            "FaceValidationFacade.configure(context, modelPaths, handlers, onResult); FaceValidationFacade.run(transactionId)",
            "com.quanerex.android.facevalidation.api.FaceValidationFacade"
        )
    )
    /**
     * The caller must supply an already fetched session. The handler-based flow fetches the
     * challenge and session itself from a transaction ID.
     */
    fun run(selfieSession: ByteArray)

    /**
     * Generate selfie token.
     *
     * @param challenge The challenge ByteArray used for generating the selfie token.
     */
    @Deprecated(
        message = "Use FaceValidationConfig with onChallengeFetch and onSessionFetch callbacks instead. " +
                "The new approach handles challenge-token-session flow automatically when calling run(transactionId).",
        replaceWith = ReplaceWith(
            "FaceValidation(context, FaceValidationConfig(modelPaths, captureVideoSelfieCallback, onChallengeFetch, onSessionFetch, onSelfieSubmit, onUncompletedSelfieSubmit))",
            "com.quanerex.android.facevalidation.api.FaceValidationConfig"
        )
    )
    /**
     * This produces the token that sits between the challenge and session steps, which
     * FaceValidationHandlers now covers.
     */
    fun getSelfieToken(challenge: ByteArray): ByteArray
}
