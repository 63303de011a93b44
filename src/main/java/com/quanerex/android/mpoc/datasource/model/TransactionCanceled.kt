/*
 * CompletionState carrying the reason a transaction was canceled.
 */
package com.quanerex.android.mpoc.datasource.model

internal data class TransactionCanceled(
    val cause: MpocTransactionCancelReason,
) : CompletionState {
    override fun toString(): String = "Canceled(cause=$cause)"
}
