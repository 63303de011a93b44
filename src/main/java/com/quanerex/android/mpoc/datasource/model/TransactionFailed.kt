/*
 * CompletionState for a failed transaction, holding its failure cause and an optional throwable.
 */
package com.quanerex.android.mpoc.datasource.model

internal data class TransactionFailed(
    val cause: MpocTransactionFailureCause,
    val error: Throwable?,
) : CompletionState {
    override fun toString(): String = "Failed(cause=$cause, error=$error)"
}
