/*
 * Reacts to a successful biometric check during a payment. It cancels the running authentication
 * starter, sets LockSettings.isEnabledByDefault to false and posts a keyguard event on
 * PaymentChannel. It then records the unlock time through the UnlockMonitor and sends a tracking
 * event with timing data.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.handler

import com.quanerex.android.nfcpayments.core.authentication.domain.starter.AuthStarter
import com.quanerex.android.nfcpayments.core.newpayment.tracker.AuthRequiredTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.PaymentTracker
import com.quanerex.android.nfcpayments.core.payment.domain.PaymentChannel
import com.quanerex.android.nfcpayments.core.payment.model.KeyguardTriggerEvent
import com.quanerex.android.nfcpayments.core.tracking.NfcSdkTrackTimeUtils
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.tracking.TrackTimeUtils
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor
import com.quanerex.android.security.security_preferences.LockSettings

/**
 * This handler dispatch event in case of biometric success
 *
 */
internal class BiometricSuccessResultHandler(
    private val authenticationRunner: AuthStarter,
    private val deviceUnlockManager: UnlockMonitor,
    private val authTracker: PaymentTracker = AuthRequiredTracker()
) : AuthHandler {
    override fun handle() {
        // Cancelling the starter comes first, ahead of the event, the stored unlock time and the
        // tracking call.
        authenticationRunner.cancel()
        LockSettings.isEnabledByDefault = false
        PaymentChannel.postKeyguardEvent(
            KeyguardTriggerEvent.AuthenticationFailedEvent
        )
        deviceUnlockManager.saveUnlockTime()
        // The event path is fixed, and the timing data is taken from NfcSdkTrackTimeUtils when
        // handle runs.
        NfcTracker.trackEvent(
            "/cards/nfc/authentication_required_handler/biometric_auth_success",
            TrackTimeUtils.trackTimeData(NfcSdkTrackTimeUtils)
        )
    }
}
