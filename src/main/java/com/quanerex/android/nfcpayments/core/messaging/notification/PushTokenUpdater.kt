/*
 * Sends the device's push token to the provisioning SDK, but only when enrollment reports
 * complete. Each call stores the device id in the object's shared field, builds a fresh callback
 * chain backed by context-based token storage and an event tracker, and hands the resulting
 * listener to the SDK's update call. Any exception is reported to the crash reporter and tracked
 * as a generic error instead of propagating.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification

import android.content.Context
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.nfcpayments.core.core.NfcUpdateTokenCallback
import com.quanerex.android.nfcpayments.core.core.NfcUpdateTokenManager
import com.quanerex.android.nfcpayments.core.core.NfcUpdateTokenStorageImpl
import com.quanerex.android.nfcpayments.core.core.PushTokenUpdateListener
import com.quanerex.android.nfcpayments.core.core.tracker.CoreEventTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.PaymentTrackerFactory
import com.quanerex.android.nfcpayments.core.utils.CrashReporter

internal object PushTokenUpdater {

    /**
     * Overwritten on every updatePushToken call; because it is lateinit, reading it before the
     * first call throws.
     */
    private lateinit var deviceId: String

    fun updatePushToken(context: Context) {
        deviceId = MobileDeviceProfileSession.getDeviceId(context)

        val nfcUpdateTokenCallback = NfcUpdateTokenCallback(
            NfcUpdateTokenManager(NfcUpdateTokenStorageImpl(context)),
            CoreEventTracker()
        )

        val tokenizationProcess = PushTokenUpdateListener(nfcUpdateTokenCallback)

        try {
            val enrollmentStatus = com.welrotec.mfs.mwsdk.provisioning.a.a()?.isEnrolled()
            // A null from the first SDK accessor makes the status null, which falls to the debug
            // branch. A null from the second accessor skips the update with no log.
            if (enrollmentStatus == EnrollmentStatus.ENROLLMENT_COMPLETE) {
                com.welrotec.mfs.mwsdk.provisioning.a.b()?.updatePushToken(deviceId, tokenizationProcess)
            } else {
                Log.debug("NfcPushTokenHolder")
            }
        } catch (e: Exception) {
            CrashReporter.report(Throwable("NfcPushTokenHolder: Can't update token: ${e.message}"))
            PaymentTrackerFactory.genericError("NfcPushTokenHolder", e.message)
        }
    }
}
