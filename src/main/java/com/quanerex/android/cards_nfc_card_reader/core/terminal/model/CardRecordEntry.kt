/*
 * Tracks one record range and how many of its records have been read; each read addresses
 * firstRecord plus that count.
 */
package com.quanerex.android.cards_nfc_card_reader.core.terminal.model

internal data class CardRecordEntry(
    private val sfi: Int,
    private val firstRecord: Int,
    private val lastRecord: Int,
    private var totalRecords: Int = (lastRecord - firstRecord + 1),
    var recordsIterated: Int = 0,
) {
    val isComplete get() = totalRecords == recordsIterated

    fun toRecordId() = CardRecordData(sfi, firstRecord + recordsIterated)
}
