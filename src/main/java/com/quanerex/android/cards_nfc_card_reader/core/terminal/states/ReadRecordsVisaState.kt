/*
 * Reads card records in a loop, one READ RECORD APDU per createCommand, taking each SFI and record
 * number from the AflRecordReader and logging the entry. getNextState keeps returning this
 * instance until the reader is complete, then hands over to GenerateAcState wrapped in
 * TrackableState. From each response it keeps only CDOL1 and the PAN sequence number found inside
 * the EMV proprietary template.
 */
package com.quanerex.android.cards_nfc_card_reader.core.terminal.states

import com.quanerex.android.cards_nfc_card_reader.core.parser.TlvParser
import com.quanerex.android.cards_nfc_card_reader.core.reader.model.LocalApduCommand
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskResult
import com.quanerex.android.cards_nfc_card_reader.core.terminal.AflRecordReader
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.BaseState2
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TerminalState
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TrackableState
import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger

class ReadRecordsVisaState(private val recordsReader: AflRecordReader) : BaseState2() {

    override val stateName = "ReadRecords_Visa"

    /**
     * Once complete, this goes straight to GenerateAcState, with no challenge step in between.
     */
    override fun getNextState(): TerminalState {
        return if (recordsReader.isComplete()) {
            TrackableState(GenerateAcState())
        } else {
            this
        }
    }

    /**
     * With SFI 2 and record 1, P1 = 1 and P2 = (2 shl 3) or 4 = 20 (0x14).
     */
    override suspend fun createCommand(): Any {
        val recordEntry = recordsReader.nextRecord()
        SensitiveDataLogger.log("Read Record recordEntry: $recordEntry")
        // READ RECORD: P1 is the record number, P2 carries the SFI in its upper bits
        return LocalApduCommand(
            cla = 0,
            ins = 178,
            p1 = recordEntry.recordNumber,
            p2 = (recordEntry.sfi shl 3) or 4,
            expectsResponse = true,
        )
    }

    override suspend fun onCommandResponse(response: ByteArray): Any {
        val hexCommand = HexUtils.bytesToHexString(response)
        // A response without the template leaves value null and skips all storage.
        val value = TlvParser.findTag(EmvTag.EMV_PROPRIETARY_TEMPLATE, hexCommand)?.value

        if (value != null) {
            val cdol1Data = TlvParser.findTag(EmvTag.CDOL1, value)?.value
            cdol1Data?.let { data ->
                SensitiveDataLogger.log("CDOL1: $data")
                storage.addTlvTagData(TlvTagData(EmvTag.CDOL1.tag, data))
            }

            val panSequenceData = TlvParser.findTag(EmvTag.PAN_SEQUENCE_NUMBER, value)?.value
            panSequenceData?.let { data ->
                storage.addTlvTagData(TlvTagData(EmvTag.PAN_SEQUENCE_NUMBER.tag, data))
            }
        }
        // No PAN is read or checked here, so this method always returns Finished.
        return TaskResult.Finished
    }
}
