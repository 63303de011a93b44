/*
 * Click handler for the second radio option. It selects the second radio, deselects the first,
 * disables the text field and clears its helper, then reports a CUSTOM action with value true to
 * the holder. It is the inverse of HandleRadiosFirstListener, which sets the field back to IDLE
 * and sends false.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.ui.ActionEvent

internal class HandleRadiosSecondListener(
    private val secondRadio: AndesRadioButton,
    private val firstRadio: AndesRadioButton,
    private val textField: AndesTextfield,
    private val holder: TextFieldViewHolder
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        secondRadio.setStatus(AndesRadioButtonStatus.SELECTED)
        firstRadio.setStatus(AndesRadioButtonStatus.UNSELECTED)
        textField.setState(AndesTextfieldState.DISABLED)
        // Clearing the helper removes any message left from when the field was active; the
        // first-option handler does not restore it.
        textField.setHelper("")
        holder.onAction(ActionEvent(type = ActionDto.Type.CUSTOM, value = true))
    }
}
