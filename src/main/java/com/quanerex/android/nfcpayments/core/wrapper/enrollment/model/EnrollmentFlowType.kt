/*
 * Enrollment flow kind, limited to exactly two values: GREEN and YELLOW.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.model

internal enum class EnrollmentFlowType {
    GREEN,
    YELLOW
}
