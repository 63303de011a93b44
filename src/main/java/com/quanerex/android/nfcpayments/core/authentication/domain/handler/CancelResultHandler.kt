/*
 * On a cancel result, restarts the authentication when the starter's attempt counter has reached 5
 * or more, and otherwise posts AuthenticationCancelledEvent on PaymentChannel.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.handler

import com.quanerex.android.nfcpayments.core.authentication.domain.starter.AuthStarter
import com.quanerex.android.nfcpayments.core.authentication.domain.starter.BaseAuthenticationStarter
import com.quanerex.android.nfcpayments.core.payment.domain.PaymentChannel
import com.quanerex.android.nfcpayments.core.payment.model.KeyguardTriggerEvent

/**
 * This handler dispatch event in case of biometric cancel
 *
 */
@Suppress("MagicNumber")
internal class CancelResultHandler(
    private val authenticationRunner: AuthStarter,
) : AuthHandler {
    override fun handle() {

        // The starter must be a BaseAuthenticationStarter or the cast throws; for example, a count
        // of 4 posts the cancel event, while a count of 5 calls start again.
        when ((authenticationRunner as BaseAuthenticationStarter).attemptsCounter.count >= 5){
            true ->{
                authenticationRunner.start()
            }
            false ->{
                PaymentChannel.postKeyguardEvent(KeyguardTriggerEvent.AuthenticationCancelledEvent)
            }
        }


    }
}
