/*
 * On each masked-text change in NewInputDataActivity, first passes the raw value to the view
 * model, then sets the field's error or idle state by minimum length.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState

internal class MinLengthWatcher(private val activity: NewInputDataActivity, private val input: Input) : TextFieldMaskWatcher.OnTextChange  {
    override fun a(value: String) {
        (activity.viewModel as InputDataViewModel).dataChanged(value)
        // With minLength 8, "1234" gives the error state with errorMessage, while "12345678"
        // returns to idle with an empty helper.
        if(value.length < input.minLength){
            activity.getInputTextfield().state = AndesTextfieldState.ERROR
            activity.getInputTextfield().setHelper(input.errorMessage)
        } else {
            activity.getInputTextfield().state = AndesTextfieldState.IDLE
            activity.getInputTextfield().setHelper("")
        }
    }
}
