package com.quanerex.android.nfcpayments.core.enrollment.model

/**
 * Represents the possible states of the enrollment process.
 */
sealed class EnrollmentState {
    /**
     * Represents the initial or idle state of the enrollment process.
     */
    object Idle : EnrollmentState()
    /**
     * Represents the state when the enrollment process is actively being processed.
     */
    object Processing : EnrollmentState()
    /**
     * Represents the completed state of the enrollment process.
     */
    object Completed : EnrollmentState()
}
