/*
 * Sealed payment events: authentication prompts, SDK errors, advice text and completion, so a when
 * over PaymentEvent covers every case without an else branch.
 */
package com.quanerex.android.nfcpayments.core.payment.model

import com.quanerex.android.nfcpayments.core.model.NfcTransactionContext
import com.quanerex.android.nfcpayments.core.newpayment.authentication.AuthenticationCallback2
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.mapper.NfcPaymentServiceErrorCode

sealed class PaymentEvent {

    /**
     * The delegator defaults to null, so this event can be raised without supplying one.
     */
    class PaymentEventAuthenticationRequired(val authenticationDelegator: AuthenticationCallback2? = null) : PaymentEvent()

    class PaymentEventModalAuthentication : PaymentEvent()

    class PaymentEventSdkError(val paymentErrorCode: NfcPaymentServiceErrorCode) : PaymentEvent()

    data object ShowAdviceText : PaymentEvent()

    class PaymentEventTransactionCompleted(val transactionContext: NfcTransactionContext) : PaymentEvent()
}
