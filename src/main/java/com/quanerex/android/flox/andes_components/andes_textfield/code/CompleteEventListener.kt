package com.quanerex.android.flox.andes_components.andes_textfield.code

import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Told on every change whether all the code's digits are filled; runs the onComplete event only
 * when they are.
 */
internal class CompleteEventListener(
    private val event: FloxEvent<*>,
    private val performEvent: (FloxEvent<*>?) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(isComplete: Boolean) {
        if (isComplete) {
            performEvent(event)
        }
    }
}
