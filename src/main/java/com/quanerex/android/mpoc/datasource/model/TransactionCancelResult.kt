/*
 * TerminalState carrying the reason a transaction was canceled.
 */
package com.quanerex.android.mpoc.datasource.model

internal data class TransactionCancelResult(
    val cause: MpocTransactionCancelReason,
) : TerminalState {
    /**
     * TransactionCanceled prints the same text, so the log line alone does not tell the two apart.
     */
    override fun toString(): String = "Canceled(cause=$cause)"
}
