package com.quanerex.android.cards_nfc_card_reader.core.terminal.states

import com.quanerex.android.cards_nfc_card_reader.core.parser.TlvParser
import com.quanerex.android.cards_nfc_card_reader.core.reader.model.LocalApduCommand
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskResult
import com.quanerex.android.cards_nfc_card_reader.core.terminal.AflRecordReader
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.BaseState2
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TerminalState
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TrackableState
import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils.bytesToHexString
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger

class ProcessingOptionsState(
    private val recordsReader: AflRecordReader = AflRecordReader(),
) : BaseState2() {

    override val name = ""

    override suspend fun createCommand(): LocalApduCommand {
        return LocalApduCommand(
            cla = 0x80,
            ins = 0xA8,
            p1 = 0x00,
            p2 = 0x00,

            data = byteArrayOf(),
            expectedResponseLength = 0x0002,
            appendLe = true,
        )
    }

    override suspend fun onCommandResponse(response: ByteArray): TaskResult {
        val hexResponse = response.bytesToHexString()
        TlvParser.findTag(EmvTag.RESPONSE_MESSAGE_TEMPLATE_FORMAT_2, hexResponse)?.let { hex80Tlv ->
            hex80Tlv.value?.let {
                TlvParser.findTag(
                    EmvTag.APPLICATION_INTERCHANGE_PROFILE,
                    it,
                )?.let { storage.addTlvTagData(it) }
                TlvParser.findTag(EmvTag.APPLICATION_FILE_LOCATOR, it)?.let {
                    SensitiveDataLogger.log("${it.value}")
                    recordsReader.readAfl(it.value)
                }
            }
        }
        return TaskResult.Finished
    }

    override val nextState: TerminalState
        get() = TrackableState(ReadRecordsState(recordsReader))
}
