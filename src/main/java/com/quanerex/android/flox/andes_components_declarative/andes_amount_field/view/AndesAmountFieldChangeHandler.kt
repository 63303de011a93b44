package com.quanerex.android.flox.andes_components_declarative.andes_amount_field.view

import com.quanerex.android.flox.andes_components_declarative.andes_amount_field.model.AndesAmountFieldBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

// Validates and stores the new value in the form, then fires the brick's onChange event if set.
internal class AndesAmountFieldChangeHandler(
    private val flox: Flox,
    private val brick: FloxBrick<*>,
    private val data: AndesAmountFieldBrickData
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // The form update call is made before onChange fires, so the event always runs after the
        // new value has been passed to the form.
        flox.formManager.updateBrickValueAfterValidate(brick, newValue, flox::performEvent)
        // With no onChange event set, a change only updates the form.
        data.onChange?.let { event ->
            flox.performEvent(event)
        }
    }
}
