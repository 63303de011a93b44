/*
 * Sealed payment state; its one case wraps a finished transaction's context for PaymentEventBus.
 */
package com.quanerex.android.nfcpayments.core.payment.model

import com.quanerex.android.nfcpayments.core.model.NfcTransactionContext

sealed class PaymentState2 {

    data class TransactionComplete(val transactionContext: NfcTransactionContext) : PaymentState2()
}
