package com.quanerex.android.cards_nfc_card_reader.core.terminal.states

import com.quanerex.android.cards_nfc_card_reader.core.reader.model.LocalApduCommand
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskResult
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.BaseState2
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TerminalState
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TrackableState
import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils.bytesToHexString

class GetChallengeState : BaseState2() {

    override val name = "GetChallenge"

    //  00 84 00 00
    override suspend fun createCommand(): LocalApduCommand =
        LocalApduCommand(
            cla = 0x00,
            ins = 0x84,
            p1 = 0x00,
            p2 = 0x00,
            appendLe = true,
        )

    override suspend fun onCommandResponse(response: ByteArray): TaskResult {
        val hexResponse = response.bytesToHexString()
        // Drops the trailing status word
        val tag84 =
            TlvTagData(
                EmvTag.ICC_DYNAMIC_NUMBER.tag,
                hexResponse.dropLast(4),
            )
        storage.addTlvTagData(tag84)
        return TaskResult.Finished
    }

    override val nextState: TerminalState
        get() = TrackableState(GenerateAcState())
}
