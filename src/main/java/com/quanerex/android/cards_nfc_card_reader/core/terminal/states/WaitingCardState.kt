/*
 * Sends an ISO 7816-4 SELECT-by-name command and pulls the application identifier out of the
 * reply. The response is turned into hex and searched through the nested templates 6F, A5 and
 * BF0C. Inside the issuer data the application templates (tag 61) are walked entry by entry, and
 * the last one found is searched for tag 4F. That entry goes into the shared storage for later
 * states. A missing layer ends in a CardReadError failure, and on success a tracked ReadCardState
 * runs next.
 */
package com.quanerex.android.cards_nfc_card_reader.core.terminal.states

import com.quanerex.android.cards_nfc_card_reader.core.parser.TlvParser
import com.quanerex.android.cards_nfc_card_reader.core.parser.tag.TagMatcherFactory
import com.quanerex.android.cards_nfc_card_reader.core.parser.tag.length.TlvLengthParser
import com.quanerex.android.cards_nfc_card_reader.core.reader.model.LocalApduCommand
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskResult
import com.quanerex.android.cards_nfc_card_reader.core.task.model.NfcStatusErrorCode
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.BaseState2
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TerminalState
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TrackableState
import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils

class WaitingCardState : BaseState2() {
    override val name: String = "WaitingCard"

    override fun getNextState(): TerminalState? {
        return TrackableState(ReadCardState())
    }

    override suspend fun createCommand(): LocalApduCommand {
        // The name is sent as its UTF-8 bytes in the command data field.
        val aid = "2PAY.SYS.DDF01"
        val bytes = aid.toByteArray(Charsets.UTF_8)
        // CLA 00, INS A4 and P1 04 select by DF name. P2 00 asks for the first or only occurrence.
        return LocalApduCommand(
            cla = 0x00,
            ins = 0xA4,
            p1 = 0x04,
            p2 = 0x00,
            le = bytes.size,
            data = bytes,
            isLast = true
        )
    }

    override suspend fun onCommandResponse(response: ByteArray): Any {
        // TlvParser searches hex strings, so the bytes are converted here and turned back into
        // bytes for the manual walk below.
        val hexResponse = HexUtils.bytesToHexString(response)

        val fileControlInformationTemplate = TlvParser.findTag(
            EmvTag.FILE_CONTROL_INFORMATION_TEMPLATE,
            hexResponse
        )

        fileControlInformationTemplate?.value?.let { the ->
            val fileControlInformationProprietaryTemplate = TlvParser.findTag(
                EmvTag.FILE_CONTROL_INFORMATION_PROPRIETARY_TEMPLATE,
                the
            )
            fileControlInformationProprietaryTemplate?.value?.let { the ->
                val fileControlInformationIssuerData = TlvParser.findTag(
                    EmvTag.FILE_CONTROL_INFORMATION_ISSUER_DATA,
                    the
                )
                fileControlInformationIssuerData?.value?.let { the ->
                    val issuerDataBytes = HexUtils.hexStringToBytes(the)
                    val tlvDataList = ArrayList<TlvTagData>()
                    try {
                        // The matcher is built from the tag 61 bytes, so only entries it accepts
                        // for that tag are collected, while every entry still moves the index
                        // forward.
                        val tagBytes = HexUtils.hexStringToBytes(EmvTag.APPLICATION_TEMPLATE.tag)
                        if (tagBytes.isNotEmpty()) {
                            val tagParser = TagMatcherFactory.create(tagBytes)
                            var index = 0
                            // Each pass skips one entry's header and value. For a first byte 61,
                            // 0x61 and 0x1f gives 0x01, so the header is 2 bytes. If the length
                            // read at index 1 is 5, the index moves 2 + 5 = 7 bytes to the next
                            // entry.
                            while (index < issuerDataBytes.size) {
                                val data = tagParser.parse(index, tagBytes, issuerDataBytes)
                                if (data != null) {
                                    tlvDataList.add(data)
                                }
                                // A tag whose low five bits are all set takes two bytes; one length byte follows the tag.
                                val headerLength = if ((issuerDataBytes[index].toInt() and 0x1f) == 0x1f) 3 else 2
                                index += headerLength +
                                    TlvLengthParser.parseLength(index + headerLength - 1, issuerDataBytes).first
                            }
                        }
                    } catch (e: Exception) {
                        // Malformed data stops parsing; the entries found so far are kept.
                    }
                    // When the issuer data holds several application templates, only the last one
                    // parsed is used.
                    val applicationTemplate = tlvDataList.lastOrNull()
                    // A template without a 4F entry still finishes successfully and stores
                    // nothing.
                    applicationTemplate?.value?.let { fileControlInformationIssuerData ->
                        TlvParser.findTag(
                            EmvTag.APPLICATION_IDENTIFIER,
                            fileControlInformationIssuerData
                        )?.let { data ->
                            storage.addTlvTagData(data)
                        }
                        return TaskResult.Finished
                    } ?: return TaskResult.Failure(NfcStatusErrorCode.CardReadError("Application template not found"))
                } ?: return TaskResult.Failure(NfcStatusErrorCode.CardReadError("Issuer data not found"))
            }
                ?: return TaskResult.Failure(NfcStatusErrorCode.CardReadError("Application identifier not found"))
        } ?: return TaskResult.Failure(NfcStatusErrorCode.CardReadError("FCI Template not found"))
    }
}
