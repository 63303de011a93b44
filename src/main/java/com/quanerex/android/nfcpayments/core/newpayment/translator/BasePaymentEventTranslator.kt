/*
 * Records each incoming payment event in the mediator's activeSessions and maps it to a
 * PaymentEvent published on the payment state. handleEvent adds the event before dispatching it,
 * so the session checks see the current event along with earlier ones. Subclasses decide how a
 * verification request becomes an authentication prompt. Interruptions, app fallbacks and some
 * errors become a restart-service SDK error, and NFC disabling clears the timeout job and the
 * unlock registration.
 */
package com.quanerex.android.nfcpayments.core.newpayment.translator

import com.quanerex.android.nfcpayments.core.newpayment.state.PaymentState
import com.quanerex.android.nfcpayments.core.newpayment.translator.session.SessionEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.translator.session.SessionManager
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.mapper.NfcPaymentServiceErrorCode
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent2
import com.quanerex.android.nfcpayments.core.utils.SessionTimeoutManager
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor
import com.quanerex.android.nfcpayments.core.utils.enum_.PreEntryStatus
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.delay

/**
 * Base translator that records incoming payment events and publishes the matching state.
 */
internal abstract class BasePaymentEventTranslator(
    private val state: PaymentState,
    private val mediator: SessionEventHandler = SessionManager,
    private val deviceUnlockManager: UnlockMonitor,
    private val timeOutManager: SessionTimeoutManager = SessionTimeoutManager.getInstance()
) : NewPaymentTranslator {

    /**
     * Open so subclasses can return their own state. Every publish in this class goes through this
     * accessor rather than the field.
     */
    open fun getState(): PaymentState = state

    override suspend fun handleEvent(event: PaymentEvent2) {
        with(mediator) {
            // The event is added before dispatch, so an ErrorEvent is itself the last entry when
            // shouldRequestAuthOnError checks the list later.
            activeSessions.add(event)

            when (event) {
                is PaymentEvent2.VerificationRequestedEvent -> onStartAuthentication(event)
                is PaymentEvent2.TransactionInterruptedEvent -> {
                    // Acts only when no ReadyToTapEvent has been recorded. Otherwise the
                    // interruption is ignored.
                    if (isAuthenticationRequested()) {
                        if (deviceUnlockManager.getPreEntryStatus() == PreEntryStatus.ALIVE) {
                            getState().publish(PaymentEvent.PaymentEventAdvice)
                        } else {
                            restartService()
                        }
                    }
                }
                is PaymentEvent2.AppFallbackEvent -> restartService()
                is PaymentEvent2.NfcDisabledEvent -> {
                    // Cancels and drops any pending timeout job. The safe call makes this a no-op
                    // when no job is set.
                    timeOutManager.job?.cancel()
                    timeOutManager.job = null
                    deviceUnlockManager.isRegistered = false
                    getState().publish(PaymentEvent.PaymentEventModalAuthentication())
                }
                is PaymentEvent2.PaymentCanceledEvent -> {
                    // With the flag on, cancellation is not handled here and the recorded sessions
                    // are kept.
                    if(!FeatureFlagChecker.isFeatureEnabled("new_hce_observer", false)){
                        activeSessions.clear()
                        getState().publish(PaymentEvent.PaymentEventTransactionCompleted(event.result()))
                    }
                }
                is PaymentEvent2.ErrorEvent -> shouldRequestAuthOnError(event)
                else -> Unit
            }
        }
    }

    protected abstract suspend fun onStartAuthentication(event: PaymentEvent2.VerificationRequestedEvent)

    private suspend fun restartService() =
        getState().publish(PaymentEvent.PaymentEventSdkError(NfcPaymentServiceErrorCode.ERROR_RESTART_SERVICE))

    /**
     * True when activeSessions holds no ReadyToTapEvent, which includes the case where it is
     * empty.
     */
    private fun isAuthenticationRequested(): Boolean = mediator.activeSessions.any {
        it is PaymentEvent2.ReadyToTapEvent
    }.not()

    private suspend fun shouldRequestAuthOnError(errorEvent: PaymentEvent2.ErrorEvent) {
        val interruptEvent = mediator.activeSessions.firstOrNull {
            it is PaymentEvent2.TransactionInterruptedEvent
        }

        // Example: a POS_COMM_DISCONNECTED error, with no ReadyToTapEvent and no earlier
        // interruption, waits 500 ms. Any other error code, or either of those events being
        // present, publishes the error code directly.
        if (errorEvent.error().code == NfcPaymentServiceErrorCode.POS_COMM_DISCONNECTED && isAuthenticationRequested()
            && interruptEvent == null
        ) {
            delay(500)
            // If another event was recorded during the delay, that event is now last and no
            // restart is published.
            val isErrorEvent = mediator.activeSessions.lastOrNull() is PaymentEvent2.ErrorEvent
            if (isErrorEvent) {
                restartService()
            }
        } else {
            getState().publish(PaymentEvent.PaymentEventSdkError(errorEvent.error().code))
        }
    }

}
