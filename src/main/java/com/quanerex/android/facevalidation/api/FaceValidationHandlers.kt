package com.quanerex.android.facevalidation.api

/**
 * Interface defining handlers for different stages of the face validation process.
 */
interface FaceValidationHandlers {
    /**
     * Called when the challenge needs to be fetched.
     *
     * @param transactionId The transaction identifier.
     * @return ChallengeResult containing the challenge token, or null if failed.
     */
    suspend fun onChallengeFetch(transactionId: String): ChallengeResult?

    /**
     * Called when the session needs to be fetched using the challenge token.
     *
     * @param token The challenge token ByteArray.
     * @return SessionResult containing the session blob, or null if failed.
     */
    suspend fun onSessionFetch(token: ByteArray): SessionResult?

    /**
     * Called when the selfie needs to be submitted using the session blob.
     *
     * @param blob The session blob ByteArray.
     * @return SelfieResult indicating the operation outcome.
     */
    suspend fun onSelfieSubmit(blob: ByteArray): SelfieResult

    /**
     * Called when the uncompleted selfie needs to be submitted with timeout handling.
     *
     * @param blob The session blob ByteArray.
     * @return UncompletedSelfieResult indicating the operation outcome.
     */
    suspend fun onUncompletedSelfieSubmit(blob: ByteArray): UncompletedSelfieResult
}
