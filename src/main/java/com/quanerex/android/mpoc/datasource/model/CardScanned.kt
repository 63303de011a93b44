/*
 * Wraps a scanned card's data string as a TerminalState value.
 */
package com.quanerex.android.mpoc.datasource.model

internal data class CardScanned(
    val data: String,
) : TerminalState {
    override fun toString(): String = "CardScannedHook(data=$data)"
}
