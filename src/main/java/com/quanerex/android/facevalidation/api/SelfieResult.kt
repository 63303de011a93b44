package com.quanerex.android.facevalidation.api

/**
 * Result of the selfie submission operation.
 */
sealed class SelfieResult {
    /**
     * Represents a successful selfie submission.
     */
    object Success : SelfieResult()

    /**
     * Represents a failed selfie submission.
     */
    object Failure : SelfieResult()

    /**
     * Represents the need to retry the selfie submission.
     */
    object Retry : SelfieResult()
}
