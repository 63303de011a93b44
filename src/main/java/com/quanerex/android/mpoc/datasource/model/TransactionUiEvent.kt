/*
 * CompletionState that carries one MpocTransactionUiEvent and prints it under the label UiEvent.
 */
package com.quanerex.android.mpoc.datasource.model

internal data class TransactionUiEvent(
    val uiEvent: MpocTransactionUiEvent,
) : CompletionState {
    override fun toString(): String = "UiEvent(uiEvent=$uiEvent)"
}
