/*
 * Turns each slider value change into a form update and, if the brick is enabled, its onChange
 * event. The new value goes through flox.formManager.updateBrickValueAfterValidate, with
 * flox::performEvent passed as the callback for events.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.view

import androidx.compose.runtime.State
import com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.model.AndesSliderContinuousBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class AndesSliderContinuousValueChangeListener(
    private val brick: FloxBrick<*>,
    private val state: State<AndesSliderContinuousBrickData>,
    private val flox: Flox
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // A null enabled flag counts as enabled, so onChange still fires.
        val isEnabled = state.value.enabled ?: true
        flox.formManager.updateBrickValueAfterValidate(
            brick,
            value,
            flox::performEvent
        )
        // The form update above runs whether or not the brick is enabled; only the onChange event
        // is gated.
        if (isEnabled) {
            state.value.onChange?.let { flox.performEvent(it) }
        }
    }
}
