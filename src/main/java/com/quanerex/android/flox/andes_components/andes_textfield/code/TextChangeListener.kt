package com.quanerex.android.flox.andes_components.andes_textfield.code

import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Writes each typed text back into the brick through the value updater, then runs the onChange
 * event when the brick has one.
 */
internal class TextChangeListener(
    private val onChange: FloxEvent<*>?,
    private val performEvent: (FloxEvent<*>?) -> Unit,
    private val valueUpdater: (String?) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        valueUpdater(text)
        onChange?.let { performEvent(it) }
    }
}
