/*
 * Forwards every masked-text change in InputDataActivity straight to the view model's dataChanged,
 * with no validation or text-field updates.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher

internal class TextChangeListener(private val activity: InputDataActivity) : TextFieldMaskWatcher.OnTextChange {
    override fun a(value: String) {
        (activity.viewModel as InputDataViewModel).dataChanged(
            value
        )
    }
}
