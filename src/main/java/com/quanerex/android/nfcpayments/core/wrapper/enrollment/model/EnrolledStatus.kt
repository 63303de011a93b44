/*
 * Enrollment state as one of four values, counting in-progress and unknown.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.model

internal enum class EnrolledStatus {
    ENROLLED,
    NOT_ENROLLED,
    IN_PROGRESS,
    UNKNOWN
}
