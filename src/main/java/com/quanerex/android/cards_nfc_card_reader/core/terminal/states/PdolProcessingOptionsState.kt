package com.quanerex.android.cards_nfc_card_reader.core.terminal.states

import com.quanerex.android.cards_nfc_card_reader.core.parser.TlvParser
import com.quanerex.android.cards_nfc_card_reader.core.parser.dol.DolDataBuilder
import com.quanerex.android.cards_nfc_card_reader.core.parser.dol.DolExtractor
import com.quanerex.android.cards_nfc_card_reader.core.parser.dol.DolTagParser
import com.quanerex.android.cards_nfc_card_reader.core.reader.model.LocalApduCommand
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskResult
import com.quanerex.android.cards_nfc_card_reader.core.terminal.AflRecordReader
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.BaseState2
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TerminalState
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TrackableState
import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils.bytesToHexString
import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils.hexStringToBytes
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger

class PdolProcessingOptionsState(
    private val recordsReader: AflRecordReader = AflRecordReader(),
    private val pdolExtractor: DolTagParser = DolExtractor(),
) : BaseState2() {

    override val name = ""

    //  80 A8 00 00 [PDOL data length + 2] 83 [PDOL data length] [PDOL data]
    override suspend fun createCommand(): LocalApduCommand {
        val terminal = storage.getTlvTagDataList()
        val pdol = terminal.firstOrNull { it.tag == EmvTag.PDOL.tag }
        val pdolDataBytes = pdol?.let {
            val dol = pdolExtractor.parse(it.tag)
            val pdolData = DolDataBuilder().apply {
                prependLength = true
                handlers[EmvTag.MERCHANT_NAME_AND_LOCATION.tag] = { tlv ->
                    when (tlv) {
                        EmvTag.MERCHANT_NAME_AND_LOCATION.tag -> {
                            tlv
                        }

                        else -> {
                            null
                        }
                    }
                }
            }.build(dol, terminal)
            pdolData.hexStringToBytes()
        } ?: byteArrayOf()
        val commandBytes = byteArrayOf(0x83.toByte()) + pdolDataBytes
        val command =
            LocalApduCommand(
                cla = 0x80,
                ins = 0xA8,
                p1 = 0x00,
                p2 = 0x00,

                expectedResponseLength = commandBytes.size,
                data = commandBytes,
                appendLe = true,
            )
        SensitiveDataLogger.log("${command.bytes.bytesToHexString()}")
        return command
    }

    override suspend fun onCommandResponse(response: ByteArray): TaskResult {
        SensitiveDataLogger.log("${response.bytesToHexString()}")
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
        get() = TrackableState(ReadRecordsVisaState(recordsReader))
}
