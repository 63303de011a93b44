/*
 * Watches the reason field of the edit reason bottom sheet. After every edit it asks the fragment
 * to validate and, while there is text, shows a clear icon. The other two callbacks do nothing.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent

class ReasonTextWatcher(val fragment: EditReasonBottomSheetFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        // Validation runs on every change, including deletions that leave the field empty.
        fragment.validateReason()
        // A clear icon is offered as soon as there is text
        if (editable.length > 0) {
            fragment.binding.editReasonTextField.setRightContent(AndesTextfieldRightContent.CLEAR)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit
}
