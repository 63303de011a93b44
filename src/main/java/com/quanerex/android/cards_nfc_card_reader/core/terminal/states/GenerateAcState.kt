package com.quanerex.android.cards_nfc_card_reader.core.terminal.states

import com.quanerex.android.cards_nfc_card_reader.core.parser.TlvParser
import com.quanerex.android.cards_nfc_card_reader.core.parser.arqc.ArqcParser
import com.quanerex.android.cards_nfc_card_reader.core.parser.dol.CdolExtractor
import com.quanerex.android.cards_nfc_card_reader.core.parser.dol.DolDataBuilder
import com.quanerex.android.cards_nfc_card_reader.core.parser.dol.DolTagParser
import com.quanerex.android.cards_nfc_card_reader.core.reader.model.LocalApduCommand
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskResult
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.BaseState2
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TerminalState
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TrackableState
import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils.bytesToHexString
import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils.hexStringToBytes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GenerateAcState(
    private val cdolExtractor: DolTagParser = CdolExtractor(),
) : BaseState2() {

    override val name = "GenerateAC"

    //  80 AE 80 00 [CDOL data length] [CDOL data]
    override suspend fun createCommand(): LocalApduCommand {
        storage.addTlvTagData(
            TlvTagData(
                EmvTag.TRANSACTION_DATE.tag,
                SimpleDateFormat("", Locale.getDefault()).format(Date()),
            )
        )
        storage.addTlvTagData(
            TlvTagData(
                EmvTag.TRANSACTION_TIME.tag,
                "",
            )
        )
        val terminal = storage.getTlvTagDataList()
        val cdolValue =
            terminal.firstOrNull { it.tag == EmvTag.CDOL1.tag }
                ?.value
                ?.let { cdol ->
                    val dol = cdolExtractor.parse(cdol)
                    DolDataBuilder().apply { prependLength = false }.build(
                        dolItems = dol,
                        terminal = terminal,
                    )
                }
                .orEmpty()
        val commandBytes = cdolValue.hexStringToBytes()
        val command =
            LocalApduCommand(
                cla = 0x80,
                ins = 0xAE,
                p1 = 0x80,
                p2 = 0x00,
                expectedResponseLength = commandBytes.size,
                data = commandBytes,
                appendLe = true,
            )
        return command
    }

    override suspend fun onCommandResponse(response: ByteArray): TaskResult {
        val hexResponse = response.bytesToHexString()

        val hex80Tlv =
            TlvParser.findTag(
                EmvTag.RESPONSE_MESSAGE_TEMPLATE_FORMAT_2,
                hexResponse,
            )

        if (hex80Tlv != null) {
            TlvParser.findTag(EmvTag.TRANSACTION_COUNTER, hex80Tlv.value)
                ?.let { storage.addTlvTagData(it) }
            TlvParser.findTag(EmvTag.APPLICATION_CRYPTOGRAM, hex80Tlv.value)
                ?.let { storage.addTlvTagData(it) }
            TlvParser.findTag(EmvTag.ISSUER_APPLICATION_DATA, hex80Tlv.value)
                ?.let { storage.addTlvTagData(it) }
        }

        return TaskResult.Finished
    }

    override val nextState: TerminalState
        get() = TrackableState(SecondGenerateACState(ArqcParser(storage)))
}
