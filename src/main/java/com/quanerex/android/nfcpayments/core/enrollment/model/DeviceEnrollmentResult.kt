/*
 * Defines four enrollment outcomes: success, failure, cannot proceed, or wipe needed.
 */
package com.quanerex.android.nfcpayments.core.enrollment.model

enum class DeviceEnrollmentResult {
    SUCCESS,
    FAILURE,
    CAN_NOT_PROCEED,
    NEEDS_WIPE
}
