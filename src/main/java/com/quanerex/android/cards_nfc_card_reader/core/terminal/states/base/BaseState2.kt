package com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base

import com.quanerex.android.cards_nfc_card_reader.core.task.param.Params
import com.quanerex.android.cards_nfc_card_reader.core.terminal.storage.TlvDataStorage

/**
 * Base for the states: each one reaches the same TlvDataStorage, has no next state by default, and
 * holds params replaced by setParams.
 */
abstract class BaseState2 : TerminalState {

    val storage = TlvDataStorage

    private var params: Params = Params(
        Params.Builder().values.toMap(),
        null
    )

    override fun getNextState(): TerminalState? = null

    /**
     * Final, so subclasses cannot change how params are stored.
     */
    final override fun setParams(params: Params) {
        this.params = params
    }
}
