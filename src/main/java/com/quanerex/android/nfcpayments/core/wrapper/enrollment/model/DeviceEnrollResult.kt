package com.quanerex.android.nfcpayments.core.wrapper.enrollment.model

/**
 * Outcome of enrolling the device with the wallet SDK, awaited by the digitization steps.
 */
internal sealed class DeviceEnrollResult {

    /**
     * The device is enrolled.
     */
    object DeviceEnrollSuccess : DeviceEnrollResult()

    /**
     * The enrollment failed with [code]; [detailedMessage] and [partnerErrorCode] are reported
     * with the digitization failure when known.
     */
    data class DeviceEnrollFailure(
        val code: DeviceEnrollFailureCode,
        val detailedMessage: String? = null,
        val partnerErrorCode: String? = null,
    ) : DeviceEnrollResult()
}
