/*
 * Closed set of verification outcomes; only Failure carries data, a nullable error code.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.model

sealed class VerifyResult {
    class Failure(val error: Int?) : VerifyResult()
    object Cancelled : VerifyResult()
    object DeviceUnlockRequired : VerifyResult()
}
