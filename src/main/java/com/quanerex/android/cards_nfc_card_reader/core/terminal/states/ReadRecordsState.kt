/*
 * Runs the READ RECORD loop for one card. Each createCommand builds a READ RECORD APDU for the
 * record handed out by the AflRecordReader. Each response is searched for EMV data, which is saved
 * into the shared storage. getNextState returns this same instance until the reader reports
 * complete, then GetChallengeState wrapped in TrackableState. If params hold expected PAN last
 * digits, a card that does not match ends the step with a WrongCard failure.
 */
package com.quanerex.android.cards_nfc_card_reader.core.terminal.states

import com.quanerex.android.cards_nfc_card_reader.core.parser.TlvParser
import com.quanerex.android.cards_nfc_card_reader.core.reader.model.LocalApduCommand
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskResult
import com.quanerex.android.cards_nfc_card_reader.core.task.model.NfcStatusErrorCode
import com.quanerex.android.cards_nfc_card_reader.core.task.model.param.PanParams
import com.quanerex.android.cards_nfc_card_reader.core.terminal.AflRecordReader
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.BaseState2
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TerminalState
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TrackableState
import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger

class ReadRecordsState(private val recordsReader: AflRecordReader) : BaseState2() {

    override val stateName = "ReadRecords"

    /**
     * Returning this instead of a new state keeps recordsReader and its progress, so the loop goes
     * on over the records that remain.
     */
    override fun getNextState(): TerminalState {
        return if (recordsReader.isComplete()) {
            TrackableState(GetChallengeState())
        } else {
            this
        }
    }

    /**
     * Worked example for P2: SFI 1 gives (1 shl 3) or 4 = 12 (0x0C), where the low bits 100 mark
     * P1 as a record number; ins 178 is 0xB2.
     */
    override suspend fun createCommand(): Any {
        val record = recordsReader.nextRecord()
        // READ RECORD: P1 is the record number, P2 carries the SFI in its upper bits
        return LocalApduCommand(
            cla = 0,
            ins = 178,
            p1 = record.recordNumber,
            p2 = (record.sfi shl 3) or 4,
            expectsResponse = true,
        )
    }

    override suspend fun onCommandResponse(response: ByteArray): Any {
        // TlvParser works on hex strings, and findTag yields null when a tag is absent, so a
        // response without the template stores nothing and still returns Finished.
        val hexCommand = HexUtils.bytesToHexString(response)

        TlvParser
            .findTag(EmvTag.EMV_PROPRIETARY_TEMPLATE, hexCommand)
            ?.value?.let { value ->
                // Account Data Information - Application Elementary File (AEF) Data
                TlvParser.findTag(EmvTag.CDOL1, value)?.value?.let { data ->
                    SensitiveDataLogger.log("CDOL1: $data")
                    storage.addTlvTagData(TlvTagData(EmvTag.CDOL1.tag, data))
                }

                // Account Data Information - Application Elementary File (AEF) Data
                TlvParser.findTag(EmvTag.PAN_SEQUENCE_NUMBER, value)?.value?.let { data ->
                    storage.addTlvTagData(TlvTagData(EmvTag.PAN_SEQUENCE_NUMBER.tag, data))
                }

                // Account Data Information - Application Elementary File (AEF) Data
                TlvParser.findTag(EmvTag.PAN, value)?.value?.let { data ->
                    val lastDigits = data.takeLast(4)

                    // The check runs only when expected digits are supplied; it compares them with
                    // the last four hex characters of the PAN value, or with the whole value if it
                    // is shorter.
                    if (params[PanParams.EXPECTED_PAN_LAST_DIGITS] != null) {
                        if (lastDigits != params[PanParams.EXPECTED_PAN_LAST_DIGITS]) {
                            // This return leaves onCommandResponse itself, so the PAN and CDOL2
                            // are not stored, while CDOL1 and the sequence number saved above stay
                            // in storage.
                            return TaskResult.Failure(NfcStatusErrorCode.WrongCard)
                        }
                    }
                    // Only the last four characters are stored under the PAN tag.
                    storage.addTlvTagData(TlvTagData(EmvTag.PAN.tag, lastDigits))
                }

                // Account Data Information - Application Elementary File (AEF) Data
                TlvParser.findTag(EmvTag.CDOL2, value)?.value?.let { data ->
                    SensitiveDataLogger.log("CDOL2: $data")
                    storage.addTlvTagData(TlvTagData(EmvTag.CDOL2.tag, data))
                }
            }
        return TaskResult.Finished
    }
}
