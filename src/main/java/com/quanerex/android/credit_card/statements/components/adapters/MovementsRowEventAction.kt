/*
 * A no-argument callback holding one event; each invocation passes that same event to the
 * adapter's event handler.
 */
package com.quanerex.android.credit_card.statements.components.adapters

import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class MovementsRowEventAction(private val adapter: MovementsRecyclerAdapter, private val event: FloxEvent<*>) : () -> Unit {
    override fun invoke() {
        adapter.eventHandler.performEvent(event)
    }
}
