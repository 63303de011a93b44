/*
 * Implements k so that its a callback puts the code field back to IDLE with empty helper text,
 * then hands off to the activity's view model.
 */
package com.quanerex.android.cardsengagement.flows.changepin.ui

import com.quanerex.android.andesui.textfield.AndesTextfieldCode
import com.quanerex.android.andesui.textfield.k
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState

class ChangePinCodeListener2(
    private val textField: AndesTextfieldCode,
    private val activity: ChangePinActivity
) : k {

    /**
     * Resets the field's state and helper, then toggles the pin mask.
     */
    override fun a(text: String) {
        textField.setState(AndesTextfieldCodeState.IDLE)
        textField.setHelper("")
        // The received text is ignored; the view model flips the mask label on every call once its
        // screen model is loaded.
        activity.viewModel.textFieldMaskStateChanged()
    }
}
