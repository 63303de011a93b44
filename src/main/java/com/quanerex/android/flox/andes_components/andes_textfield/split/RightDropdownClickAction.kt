/*
 * Right-dropdown counterpart of the left handler. It hands the brick, the value held in
 * rightDropdown, performEvent and true to updateBrickValueAfterValidate. After that, it performs
 * the list's onClick event when present.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.split

import com.quanerex.android.flox.andes_components.andes_textfield.split.model.AndesTextfieldSplitBrickData
import com.quanerex.android.flox.andes_components.andes_textfield.split.model.SplitDropdownData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.forms.FormsManager

internal class RightDropdownClickAction(
    private val formsManager: FormsManager,
    private val brick: FloxBrick<AndesTextfieldSplitBrickData>,
    private val rightDropdown: SplitDropdownData,
    private val performEvent: (FloxEvent<*>) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Must precede the onClick dispatch below, which follows the same order as the left
        // dropdown.
        formsManager.updateBrickValueAfterValidate(brick, rightDropdown.value, performEvent, true)

        rightDropdown.list?.onClick?.let(performEvent)
    }
}
