/*
 * Turns a radio-group check into a form update: it resolves the checked item's value, passes it to
 * the form manager, then fires the optional change event.
 */
package com.quanerex.android.flox.andes_components.andes_radiobutton_group

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

class AndesRadioButtonCheckedListener(
    private val brickData: AndesRadioButtonGroupBrickData,
    private val flox: Flox,
    private val brick: FloxBrick<AndesRadioButtonGroupBrickData>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Falls back to the checked position when the item has no value.
        val itemValue: Serializable = brickData.items?.get(position)?.value ?: position
        flox.formManager.updateBrickValueAfterValidate(brick, itemValue, flox::performEvent)
        // The change event fires on every check once the form-manager call returns, whatever the
        // validation outcome.
        brickData.onChange?.let { flox.performEvent(it) }
    }
}
