/*
 * Takes text typed into the code textfield, stores it in the brick's data, and then passes it to
 * the form manager for validation.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.code

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class TextfieldValueUpdater(private val builder: AndesTextfieldCodeBrickViewBuilder, private val brick: FloxBrick<AndesTextfieldCodeBrickData>, private val flox: Flox): (String?) -> Unit {

    override fun invoke(value: String?) {
        // Null text is ignored.
        value?.let {
            // Merge the typed value into the current brick data before validating it
            val updatedData = brick.data?.copy(value = it)
            // Because copy keeps every other field equal, update effectively changes only value,
            // and nothing is stored when brick.data is null.
            brick.data?.update(updatedData)
            updateBrickDataInFormManager(it)
        }
    }

    private fun updateBrickDataInFormManager(text: String) {
        // The form manager gets the raw text plus flox.performEvent for dispatching any resulting
        // events.
        flox.formManager.updateBrickValueAfterValidate(brick, text, flox::performEvent)
    }
}
