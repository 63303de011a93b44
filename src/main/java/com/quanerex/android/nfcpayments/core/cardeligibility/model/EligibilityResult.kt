/*
 * Defines five fixed result values that eligibility checks can return.
 */
package com.quanerex.android.nfcpayments.core.cardeligibility.model

enum class EligibilityResult {
    SUCCESS,
    FAILURE_DEFAULT,
    FAILURE_API_ERROR,
    PARTIAL_ENROLLMENT,
    BLOCKED_WSE_REQUIRED
}
