/*
 * Click handler shared by a pair of radio buttons and a text field. Each instance is built for one
 * option. On click it sets both radios' selection and the text field's state, then emits a CUSTOM
 * ViewAction carrying a boolean through the holder's viewAction.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.ui.ViewAction

/**
 * Option [TextFieldViewHolder.DEFAULT_OPTION] enables the text field; any other option disables it.
 */
class RadioClickListener(
    private val firstButton : AndesRadioButton,
    private val secondButton : AndesRadioButton,
    private val textField: AndesTextfield,
    private val holder: TextFieldViewHolder,
    private val option: Int
) : (View) -> Unit {
    /**
     * Example: with option 0, firstButton becomes UNSELECTED, secondButton SELECTED and the field
     * IDLE, and the emitted flag is false. With option 1 the selections reverse, the field becomes
     * DISABLED with an empty helper, and the flag is true.
     */
    override fun invoke(view: View) {
        if(option == TextFieldViewHolder.DEFAULT_OPTION) {
            firstButton.setStatus(AndesRadioButtonStatus.UNSELECTED)
            secondButton.setStatus(AndesRadioButtonStatus.SELECTED)
            textField.setState(AndesTextfieldState.IDLE)
            holder.viewAction.invoke(ViewAction(null,null, ActionDto.Type.CUSTOM,false))
        }else{
            firstButton.setStatus(AndesRadioButtonStatus.SELECTED)
            secondButton.setStatus(AndesRadioButtonStatus.UNSELECTED)
            textField.setState(AndesTextfieldState.DISABLED)
            // Clearing the helper removes any message left on the field before it was disabled.
            textField.setHelper("")
            holder.viewAction.invoke(ViewAction(null,null, ActionDto.Type.CUSTOM,true))
        }
    }
}
