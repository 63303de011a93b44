/*
 * Collects PaymentChannel's keyguard trigger events for as long as the calling coroutine runs. A
 * successful authentication starts the user-verified handling.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.payment.domain.PaymentChannel
import com.quanerex.android.nfcpayments.core.payment.model.KeyguardTriggerEvent

internal suspend fun ExpiredLukStopPresenter.listenKeyguardEvents() {
    PaymentChannel.keyguardTriggerFlow
        .collect {
            it.toString()
            Log.debug("ExpiredLukStopPresenter")
            // Only AuthenticationSucceededEvent leads anywhere; AuthenticationFailedEvent does
            // nothing here, and collection keeps going.
            when (it) {
                is KeyguardTriggerEvent.AuthenticationSucceededEvent -> onUserVerified()
                is KeyguardTriggerEvent.AuthenticationFailedEvent -> null
            }
        }
}
