/*
 * Wraps a button's event list as a no-argument function that hands those events to the Flox
 * engine.
 */
package com.quanerex.android.acquisition.commons.flox.components.linearButton

import com.quanerex.android.flox.engine.Flox

internal class PerformLinearButtonEvents(
    private val flox: Flox,
    private val data: SingleLinearButtonData
) : () -> Unit {
    override fun invoke() {
        flox.performEvents(data.events)
    }
}
