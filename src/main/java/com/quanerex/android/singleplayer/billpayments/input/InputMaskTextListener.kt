/*
 * Forwards each text string the mask watcher hands over, paired with the bound Input, to the
 * activity's InputViewModel through inputState.
 */
package com.quanerex.android.singleplayer.billpayments.input

import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input

internal class InputMaskTextListener(
    private val activity: InputActivity,
    private val input: Input
) : TextFieldMaskWatcher.OnTextChange {

    override fun a(text: String) {
        (activity.viewModel as InputViewModel).inputState(text, input)
    }
}
