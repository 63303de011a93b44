/*
 * Turns the SDK's enrollment callbacks into one CompletableDeferred of DeviceEnrollmentResult,
 * which callers await. When a code is required, the activation code is fed byte by byte into the
 * verifier and the array is then zeroed in place. The success callback completes the result with
 * SUCCESS. The error callback builds an NfcProvisioningError and tracks it with masked details,
 * then maps the SDK error code to FAILURE, NEEDS_WIPE or CAN_NOT_PROCEED.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.network

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.enrollment.model.DeviceEnrollmentResult
import com.quanerex.android.nfcpayments.core.enrollment.model.NfcProvisioningError
import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentEventListener
import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentTracker
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.TimeoutRunner
import com.quanerex.android.nfcpayments.core.utils.filters.ConnectionInfoFilter
import com.quanerex.android.nfcpayments.core.utils.putIfNotNull
import kotlinx.coroutines.CompletableDeferred
import java.util.Locale

internal class DeviceEnrollmentListener(
    private val activationCode: ByteArray,
    private val deviceEnrollmentTracker: EnrollmentEventListener
) : com.welrotec.mfs.mwsdk.provisioning.listener.d,
    TimeoutRunner {

    /**
     * A CompletableDeferred completes only once, so whichever of c or d runs first decides the
     * outcome. Later complete calls return false and change nothing.
     */
    override val result: CompletableDeferred<DeviceEnrollmentResult> = CompletableDeferred()

    /**
     * Handler of the input code required event triggered by the SDK.
     *
     * @param chCodeVerifier The code verifier instance from SDK.
     */
    override fun b(chCodeVerifier: util.h.xy.ap.a) {
        NfcTracker.trackEvent("/cards/nfc/device_enrollment/code_required", null)
        Log.debug(TAG)
        chCodeVerifier.secureCodeInputer.run {
            // Bytes are passed in array order, and finish is called only after the last one.
            activationCode.forEach { input(it) }
            finish()
        }
        // Wipe the activation code once it has been handed to the SDK
        for (index in activationCode.indices) {
            // This writes to the same array given to the constructor, so every other holder of
            // that array sees zeros afterwards.
            activationCode[index] = 0
        }
    }

    /**
     * Handler of the enrollment success event triggered by the SDK.
     * Result will continue with [DeviceEnrollmentResult.SUCCESS].
     */
    override fun c() {
        val trackingData = mapOf<String, Any?>(
            "action" to "device_enrollment_success"
        )
        NfcTracker.trackScreen("/cards/nfc/enrollment/device_enrollment/success", trackingData)
        Log.debug(TAG)
        result.complete(DeviceEnrollmentResult.SUCCESS)
    }

    /**
     * Handler of the enrollment error event triggered by the SDK.
     * Result which will continue happens according to the type of error.
     *
     * @param provisioningServiceError The SDK error containing the error details.
     */
    override fun d(provisioningServiceError: com.welrotec.mfs.mwsdk.provisioning.model.a) {
        // A null or non-numeric value for either HTTP status or CPS code becomes 0. Every
        // additional-info value is turned into a string.
        val error = NfcProvisioningError(
            sdkErrorCode = provisioningServiceError.e().toString(),
            httpStatusCode = provisioningServiceError.d()?.toIntOrNull() ?: 0,
            cpsErrorCode = provisioningServiceError.b()?.toIntOrNull() ?: 0,
            errorMessage = provisioningServiceError.c(),
            causingException = provisioningServiceError.a()?.message,
            additionalInfo = provisioningServiceError.f()?.mapValues { it.value.toString() }
        )

        // A null or empty map yields null. For example, {a=1, b=2} becomes
        // "statusAdditionalInfo={a=1, b=2}".
        val sdkAdditionalInfo = error.additionalInfo?.takeIf { it.isNotEmpty() }?.let {
            "statusAdditionalInfo={${it.map { (key, value) ->
                "$key=$value"
            }.joinToString(", ")}}"
        }

        val causingException = error.causingException

        // The wallet id is read from the gateway singleton each time an error occurs, so it
        // reflects whatever wallet is current then.
        val walletId = MobileGatewayManager.INSTANCE.cardEnrollmentService.walletId
        val trackingData = mutableMapOf<String, Any?>(
            "action" to "device_enrollment_error",
            "error_code" to error.sdkErrorCode.lowercase(Locale.getDefault()),
            "http_status_code" to error.httpStatusCode,
            "cps_error_code" to error.cpsErrorCode,
            "wallet_id" to walletId
        )
        // The error message passes through hideConnectionInfo before tracking. The two casts throw
        // ClassCastException unless the tracker is an EnrollmentTracker whose filter is a
        // ConnectionInfoFilter.
        putIfNotNull(
            "error_message",
            ((deviceEnrollmentTracker as EnrollmentTracker).sensitiveInformationFilter as ConnectionInfoFilter)
                .hideConnectionInfo(error.errorMessage),
            trackingData
        )
        putIfNotNull(
            "causing_exception",
            causingException,
            trackingData
        )
        putIfNotNull(
            "sdk_additional_info",
            sdkAdditionalInfo,
            trackingData
        )
        // Tracking happens before the result completes, so the awaiting caller resumes only after
        // the error is reported.
        NfcTracker.trackScreen("/cards/nfc/enrollment/device_enrollment/error", trackingData)
        // Expired or failed cases give FAILURE, DEVICE_ACTION_REQUIRED gives NEEDS_WIPE, and every
        // other code falls to CAN_NOT_PROCEED. For example, PIN_EXPIRED gives FAILURE, while
        // PIN_INVALID gives CAN_NOT_PROCEED.
        when (provisioningServiceError.e()) {
            ProvisioningServiceErrorCodes.PRV_FAIL,
            ProvisioningServiceErrorCodes.SKD_ERROR,
            ProvisioningServiceErrorCodes.OPTIN_ERROR,
            ProvisioningServiceErrorCodes.PIN_EXPIRED,
            ProvisioningServiceErrorCodes.CH_DEF_CODE_EXPIRED,
            ProvisioningServiceErrorCodes.DEVICE_ENROLL_EXPIRED -> result.complete(
                DeviceEnrollmentResult.FAILURE
            )
            ProvisioningServiceErrorCodes.DEVICE_ACTION_REQUIRED -> result.complete(DeviceEnrollmentResult.NEEDS_WIPE)
            // DEVICE_ENROLL_INVALID, PIN_INVALID, CH_DEF_CODE_INVALID, DIGITIZATION_DATA_ERROR, DUELL_FAIL
            else -> result.complete(DeviceEnrollmentResult.CAN_NOT_PROCEED)
        }
    }

    private companion object {
        /**
         * Tag passed to every Log.debug call in this listener.
         */
        const val TAG = "DeviceEnrollmentListener"
    }
}
