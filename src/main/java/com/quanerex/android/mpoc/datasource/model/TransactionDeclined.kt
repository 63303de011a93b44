/*
 * Terminal state for a declined transaction: its cause plus an optional payment response, printed
 * as Declined.
 */
package com.quanerex.android.mpoc.datasource.model

import com.quanerex.android.mpoc.datasource.response.SessionPaymentResponse

data class TransactionDeclined(
    val cause: MpocTransactionDeclinedCause,
    val detail: SessionPaymentResponse?,
) : TerminalState {

    override fun toString(): String = "Declined(cause=$cause, detail=$detail)"
}
