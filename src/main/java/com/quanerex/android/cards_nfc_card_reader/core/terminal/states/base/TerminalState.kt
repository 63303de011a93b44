package com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base

import com.quanerex.android.cards_nfc_card_reader.core.task.param.Params

/**
 * One step of a card session: it builds a command, interprets the response bytes, and names the
 * following state, or null.
 */
interface TerminalState {

    val name: String

    suspend fun createCommand(): Any

    suspend fun onCommandResponse(response: ByteArray): Any

    fun getNextState(): TerminalState?

    fun setParams(params: Params)
}
