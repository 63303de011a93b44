/*
 * One TLV element; length defaults to the hex value's byte count.
 */
package com.quanerex.android.cards_nfc_card_reader.core.terminal.model

internal data class TLVTagData(
    val tag: String,
    val value: String,
    val length: Int = (value.length / 2),
)
