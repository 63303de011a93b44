/*
 * Adapts a Flox instance into a plain function that passes each event it receives to Flox to
 * perform.
 */
package com.quanerex.android.flox.andes_components.andes_modal

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class AndesModalBrickViewBuilderBuild1(private val flox : Flox) : (FloxEvent<*>) -> Unit {
    override fun invoke(event1: FloxEvent<*>) {
        flox.performEvent(event1)
    }
}
