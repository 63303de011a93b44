/*
 * Sealed payment-session events, each carrying what its step reports: verification requests,
 * errors, readiness, timeouts, interruptions, start and completion. An exhaustive when over
 * PaymentEvent2 must handle all nine cases.
 */
package com.quanerex.android.nfcpayments.core.payment.model

import com.welrotec.mfs.mwsdk.payment.engine.h
import com.quanerex.android.nfcpayments.core.model.NfcTransactionContext
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.NfcPaymentServiceError
import com.quanerex.android.nfcpayments.core.utils.PaymentAppStateDetector

sealed class PaymentEvent2 {
    /**
     * Carries the requested verification method, a reset timeout as a Long, and the service object
     * passed along with the request.
     */
    class VerificationRequestedEvent(
        val cvm: VerificationMethod,
        val cvmResetTimeout: Long,
        val paymentService: h
    ) : PaymentEvent2()

    class ErrorEvent(val nfcPaymentServiceError: NfcPaymentServiceError) : PaymentEvent2()

    class NextTransactionReadyEvent(val paymentKeysLeft: Int) : PaymentEvent2()

    /**
     * Cases without payload are data objects, so equality holds for the single instance and
     * toString prints the case name.
     */
    data object OutsidePreEntryInterruption : PaymentEvent2()

    data object PaymentSessionTimeout : PaymentEvent2()

    data object ReadyToTap : PaymentEvent2()

    class PaymentCompleteEvent(val transactionContext: NfcTransactionContext) : PaymentEvent2()

    class TransactionInterruptedEvent(
        val transactionInterruptedCode: Int,
        val transactionInterruptedMessageDetails: String,
        val retryCount: Int
    ) : PaymentEvent2()

    class TransactionStartedEvent(val appState: PaymentAppStateDetector.PaymentAppState, val startedInBackground: Boolean) : PaymentEvent2()
}
