/*
 * Terminal failure state holding a cause and an optional Throwable, printed as Failed.
 */
package com.quanerex.android.mpoc.datasource.model

data class TransactionFailed2(
    val cause: MpocTransactionFailureCause,
    val error: Throwable?,
) : TerminalState {

    override fun toString(): String = "Failed(cause=$cause, error=$error)"
}
