/*
 * Click handler that puts a two-radio choice on its first option. It deselects the second radio,
 * selects the first and returns the text field to IDLE, then reports a CUSTOM action with value
 * false to the holder. HandleRadiosSecondListener sets the opposite states and sends true.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.ui.ActionEvent

internal class HandleRadiosFirstListener(
    private val secondRadio: AndesRadioButton,
    private val firstRadio: AndesRadioButton,
    private val textField: AndesTextfield,
    private val holder: TextFieldViewHolder
) :
    (View) -> Unit {
    /**
     * Both radios are set explicitly, so the pair stays exclusive whichever one was selected
     * before; the clicked view itself is ignored.
     */
    override fun invoke(view: View) {
        secondRadio.setStatus(AndesRadioButtonStatus.UNSELECTED)
        firstRadio.setStatus(AndesRadioButtonStatus.SELECTED)
        textField.setState(AndesTextfieldState.IDLE)
        holder.onAction(ActionEvent(type = ActionDto.Type.CUSTOM, value = false))
    }
}
