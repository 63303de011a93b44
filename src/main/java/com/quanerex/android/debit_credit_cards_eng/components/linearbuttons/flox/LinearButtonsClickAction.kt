/*
 * Wraps one optional Flox event as a no-argument click callback.
 */
package com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.flox

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class LinearButtonsClickAction(
    private val action: FloxEvent<*>?,
    private val flox: Flox
) : () -> Unit {

    override fun invoke() {
        // A null action makes the click a no-op.
        action?.let { flox.performEvent(it) }
    }
}
