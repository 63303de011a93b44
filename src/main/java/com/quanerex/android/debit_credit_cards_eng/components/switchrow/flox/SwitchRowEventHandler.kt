/*
 * Bridges a switch row's string callback to Flox by performing the row data's event.
 */
package com.quanerex.android.debit_credit_cards_eng.components.switchrow.flox

import com.quanerex.android.debit_credit_cards_eng.components.switchrow.data.SwitchRowData
import com.quanerex.android.flox.engine.Flox

internal class SwitchRowEventHandler(
    private val data: SwitchRowData,
    private val flox: Flox
) : (String) -> Unit {

    /**
     * The string is ignored, and a null event makes the call a no-op.
     */
    override fun invoke(value: String) {
        data.event?.let {
            flox.performEvent(it)
        }
    }
}
