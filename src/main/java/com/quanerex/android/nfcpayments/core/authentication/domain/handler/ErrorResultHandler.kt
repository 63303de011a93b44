/*
 * Maps a biometric error code to an action. Code 5 is only logged and tracked as
 * BIOMETRIC_ERROR_CANCELED. Code 10 cancels the starter and posts AuthenticationCancelledEvent.
 * Any other code, including null, does nothing.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.handler

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.authentication.domain.starter.AuthStarter
import com.quanerex.android.nfcpayments.core.payment.domain.PaymentChannel
import com.quanerex.android.nfcpayments.core.payment.model.KeyguardTriggerEvent
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

/**
 * This handler dispatch event in case of error biometric
 *
 * @property errorCode Error code
 */
internal class ErrorResultHandler(
    private val authenticationRunner: AuthStarter,
    private val errorCode: Int?
) : AuthHandler {
    override fun handle() {
        // Since this when is a statement, no else branch is needed, and a null errorCode simply
        // matches neither constant.
        when (errorCode){
            CODE_CANCELED -> {
                Log.debug("$TAG")
                // For code 5 the starter and the payment channel are left untouched.
                NfcTracker.trackEvent(
                    "/cards/nfc/payment/pos_contact/error",
                    mapOf("error_message" to "BIOMETRIC_ERROR_CANCELED")
                )
            }
            // EVENT FOR MANUAL CANCEL
            CODE_USER_CANCELLED -> {
                Log.info("$TAG", "User cancelled authentication")
                // The starter is cancelled before the event is posted, so PaymentChannel receives
                // the cancel only after cancel() has returned.
                authenticationRunner.cancel()
                PaymentChannel.postKeyguardEvent(KeyguardTriggerEvent.AuthenticationCancelledEvent)
            }
        }
    }

    companion object {
        private const val TAG = "ErrorResultHandler"

        /**
         * Biometric code result user cancelled authentication
         */
        private const val CODE_USER_CANCELLED: Int = 10

        /**
         * Biometric code result operation cancelled
         */
        private const val CODE_CANCELED: Int = 5

    }
}
