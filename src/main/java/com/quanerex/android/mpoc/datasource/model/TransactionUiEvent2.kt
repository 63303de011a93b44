/*
 * Terminal state wrapping one UI event, printed with the label UiEvent.
 */
package com.quanerex.android.mpoc.datasource.model

data class TransactionUiEvent2(
    val uiEvent: MpocTransactionUiEvent,
) : TerminalState {

    override fun toString(): String = "UiEvent(uiEvent=$uiEvent)"
}
