/*
 * Handles a default row click by running the row data's event through Flox; with null data or no
 * event the click does nothing.
 */
package com.quanerex.android.debit_credit_cards_eng.components.defaultrow.flox

import com.quanerex.android.debit_credit_cards_eng.components.defaultrow.model.DefaultRowData
import com.quanerex.android.flox.engine.Flox

internal class DefaultRowResolver(
    private val data: DefaultRowData?,
    private val flox: Flox,
) : (String) -> Unit {
    override fun invoke(id: String) {
        data?.event?.let(flox::performEvent)
    }
}
