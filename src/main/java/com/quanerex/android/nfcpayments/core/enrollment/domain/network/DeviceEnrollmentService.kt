package com.quanerex.android.nfcpayments.core.enrollment.domain.network

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.enrollment.model.DeviceEnrollmentResult
import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentEventListener
import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentTracker
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.awaitWithTimeout
import kotlinx.coroutines.TimeoutCancellationException
import java.util.Locale

/**
 * DeviceEnrollment Service layer which accesses the SDK to do the enroll.
 */
internal class DeviceEnrollmentService(
    private val enrollingBusinessService: com.welrotec.mfs.mwsdk.provisioning.a.EnrollmentSession? =
        com.welrotec.mfs.mwsdk.provisioning.a.a(),
    private val provisioningBusinessService: com.welrotec.mfs.mwsdk.provisioning.a.ProvisioningService? =
        com.welrotec.mfs.mwsdk.provisioning.a.b(),
    private val deviceEnrollmentTracker: EnrollmentEventListener = EnrollmentTracker()
) {

    /**
     * Enrollment method required to enroll in SDK.
     * The SDK uses internal listeners to know how to continue enrolling.
     *
     * @param deviceId The device id to enroll.
     * @param from The flow the enroll is entering, it will be part of the metrics payload.
     * @param activationCode The activation code.
     * @return [DeviceEnrollmentResult] with [DeviceEnrollmentResult.SUCCESS] if the enrollment
     * went successfully, or the appropriate error type if it fails.
     */
    suspend fun enrollDevice(
        deviceId: String,
        from: String,
        activationCode: ByteArray
    ): DeviceEnrollmentResult {
        Log.debug(TAG)
        val enrollmentStatus = enrollingBusinessService?.isEnrolled()
        Log.debug(TAG)
        val walletId = MobileGatewayManager.INSTANCE.cardEnrollmentService.walletId
        val trackingData = mapOf<String, Any?>(
            "status" to enrollmentStatus.toString().lowercase(Locale.getDefault()),
            "from" to from,
            "wallet_id" to walletId,
            "device_id" to deviceId
        )
        NfcTracker.trackScreen("/cards/nfc/enrollment/device_enrollment/state", trackingData)

        // Reuse the cached listener while the activation code is unchanged, otherwise create and cache a new one
        val deviceEnrollmentListener = if (NetworkSession.keyMaterial.contentEquals(activationCode)) {
            NetworkSession.session
        } else {
            null
        } ?: DeviceEnrollmentListener(activationCode, deviceEnrollmentTracker).also {
                NetworkSession.session = it
                NetworkSession.keyMaterial = activationCode
            }
        // A null status returns FAILURE without calling the SDK. The listener has already been
        // cached at this point.
        if (enrollmentStatus != null) {
            try {
                // The SDK call depends on the status. Each call is given the same listener, whose
                // callbacks complete the awaited result.
                when (enrollmentStatus) {
                    EnrollmentStatus.ENROLLMENT_NEEDED -> enrollingBusinessService?.enroll(
                        MobileGatewayManager.INSTANCE.cardEnrollmentService.walletId,
                        deviceId,
                        "en",
                        deviceEnrollmentListener
                    )
                    EnrollmentStatus.ENROLLMENT_IN_PROGRESS -> enrollingBusinessService?.continueEnrollment(
                        "en",
                        deviceEnrollmentListener
                    )
                    EnrollmentStatus.ENROLLMENT_PENDING_DEVICE_BINDING -> provisioningBusinessService?.sendActivationCode(
                        deviceEnrollmentListener
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
                // SDK call failures, including the unmatched-status throw, are only logged. The
                // wait below still runs, so unless the listener completes, the outcome is FAILURE
                // after the timeout.
                Log.errorSecondary(TAG)
            }
        } else {
            return DeviceEnrollmentResult.FAILURE
        }
        Log.debug(TAG)
        // Only a timeout is mapped to FAILURE. Any other exception from the await propagates to
        // the caller.
        val result = try {
            deviceEnrollmentListener.awaitWithTimeout(ENROLL_TIMEOUT) as DeviceEnrollmentResult
        } catch (e: TimeoutCancellationException) {
            Log.error(TAG)
            DeviceEnrollmentResult.FAILURE
        }
        Log.debug(TAG)
        return result
    }

    private companion object {
        const val TAG = "DeviceEnrollmentService"
        /**
         * 150000 ms is 150 seconds, or 2.5 minutes.
         */
        const val ENROLL_TIMEOUT = 150000L
    }
}
