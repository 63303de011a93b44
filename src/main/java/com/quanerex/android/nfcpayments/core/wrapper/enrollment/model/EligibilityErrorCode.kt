/*
 * Names the four error codes an eligibility check can report, including a catch-all UNKNOWN.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.model

internal enum class EligibilityErrorCode {
    NO_INTERNET,
    CONNECTION_TIMEOUT,
    SERVER_ERROR,
    UNKNOWN
}
