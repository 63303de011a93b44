package com.quanerex.android.flox.andes_components_declarative.andes_radio_button.view

import androidx.compose.runtime.State
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.model.AndesRadioButtonBrickData
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Whether the brick's radio button is the selected one of the group. While the group has no
 * selection, the brick data's own selected flag decides.
 */
internal fun RadioButtonGroupManager.isSelected(
    groupId: String,
    brick: FloxBrick<*>,
    data: State<AndesRadioButtonBrickData>
): Boolean = selectedIdByGroup[groupId]?.let { it == brick.id } ?: (data.value.selected == true)

/**
 * Selects the brick's radio button in its group after a tap and sends the data's onChange. A
 * disabled button, a brick without id or a button already selected changes nothing.
 */
internal fun RadioButtonGroupManager.selectRadioButton(
    groupId: String,
    brick: FloxBrick<*>,
    flox: Flox,
    data: State<AndesRadioButtonBrickData>
) {
    if (data.value.enabled == false) return
    val radioButtonId = brick.id ?: return
    if (isRadioSelected(groupId, radioButtonId)) return
    selectRadioButton(groupId, radioButtonId)
    data.value.onChange?.let { flox.performEvent(it) }
}
