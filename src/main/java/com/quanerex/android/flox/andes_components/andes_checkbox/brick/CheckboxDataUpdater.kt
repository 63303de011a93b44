package com.quanerex.android.flox.andes_components.andes_checkbox.brick

import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.align.AndesCheckboxAlign
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType
import com.quanerex.android.flox.andes_components.andes_checkbox.model.AndesCheckboxBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Shows the brick's current data: label, label side and lines, state (idle, disabled, error),
 * highlight, and the tick (indeterminate wins over value). A brick inside a form also gets its
 * value written to the form storage, so the form reads what is shown. Null data changes nothing.
 */
internal fun AndesCheckbox.updateData(brick: FloxBrick<AndesCheckboxBrickData>, flox: Flox) {
    val data = brick.data ?: return
    text = data.label
    data.labelLines?.let { maxLines = it }
    align = AndesCheckboxAlign.fromString(data.labelPosition)
    type = AndesCheckboxType.fromString(data.state)
    setHighlighted(data.highlight == true)
    status = when {
        data.indeterminate == true -> AndesCheckboxStatus.UNDEFINED
        data.value == true -> AndesCheckboxStatus.SELECTED
        else -> AndesCheckboxStatus.UNSELECTED
    }
    brick.form?.formId?.let { formId ->
        flox.formManager.writeInFormStorage(formId = formId, brickId = brick.id, value = data.value == true)
    }
}
