/*
 * Handles a selection in the split field's left dropdown. The brick and the dropdown's current
 * value go to updateBrickValueAfterValidate with the flag true, and then the list's onClick event
 * runs if one is set. The value comes from leftDropdown, not from the index.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.split

import com.quanerex.android.flox.andes_components.andes_textfield.split.model.AndesTextfieldSplitBrickData
import com.quanerex.android.flox.andes_components.andes_textfield.split.model.SplitDropdownData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.forms.FormsManager

internal class LeftDropdownClickAction(
    private val formsManager: FormsManager,
    private val brick: FloxBrick<AndesTextfieldSplitBrickData>,
    private val leftDropdown: SplitDropdownData,
    private val performEvent: (FloxEvent<*>) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Runs before onClick, so that event always fires after the forms manager has received the
        // value.
        formsManager.updateBrickValueAfterValidate(brick, leftDropdown.value, performEvent, true)
        leftDropdown.list?.onClick?.let(performEvent)
    }
}
