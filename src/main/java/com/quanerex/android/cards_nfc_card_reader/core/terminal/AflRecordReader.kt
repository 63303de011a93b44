/*
 * Parses an AFL hex string into record ranges, then hands out one record address per call. readAfl
 * fills the entry list first; callers then loop on isComplete and nextRecord. nextRecord throws
 * once no entry is incomplete.
 */
package com.quanerex.android.cards_nfc_card_reader.core.terminal

import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.CardRecordData
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.CardRecordEntry
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger

private const val SHIFT_VALUE = 3
private const val CHUNK_SIZE = 8

internal class AflRecordReader {
    private val entries = mutableListOf<CardRecordEntry>()

    fun isComplete() = entries.all { it.isComplete }

    fun nextRecord(): CardRecordData {
        // The address is read before the count is incremented, so an entry covering 1..3 yields
        // records 1, 2 and 3 on successive calls.
        val iterator = entries.first { !it.isComplete }.toRecordId()
        entries.first { !it.isComplete }.recordsIterated++
        return iterator
    }

    fun readAfl(afl: String) {
        var currentAfl = afl
        // Each entry is 8 hex chars, so a 20-char string yields 2 entries.
        val recordsEntries = currentAfl.length / CHUNK_SIZE
        SensitiveDataLogger.log("Read Record afl: $afl")
        SensitiveDataLogger.log("Read Record total entries: $recordsEntries")

        (1..recordsEntries).forEach { i ->
            val chunk = currentAfl.substring(0, CHUNK_SIZE)
            val byteValue = chunk.slice(0..1).toIntOrNull(16)
            val firstRecord = chunk.slice(2..3).toIntOrNull()
            val lastRecord = chunk.slice(4..5).toIntOrNull()
            // Chunks with an unparsable field or a reversed range are skipped but still consume 8
            // chars.
            if (byteValue == null || firstRecord == null || lastRecord == null || lastRecord < firstRecord) {
                SensitiveDataLogger.log("Read Record skipped entry: $chunk")
                currentAfl = currentAfl.drop(8)
                return@forEach
            }
            SensitiveDataLogger.log("Read Record byteValue: $byteValue")
            // The first byte shifted right by 3 gives the SFI, so 0x10 becomes 2.
            entries.add(
                CardRecordEntry(
                    byteValue shr SHIFT_VALUE,
                    firstRecord,
                    lastRecord,
                ).also {
                    SensitiveDataLogger.log("Record entry: $it")
                },
            )
            currentAfl = currentAfl.drop(8)
        }
    }
}
