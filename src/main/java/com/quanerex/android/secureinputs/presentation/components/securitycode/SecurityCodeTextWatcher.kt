/*
 * Watches a SimpleSecurityCodeField's input. Only afterTextChanged acts: it writes the component's
 * helper back and checks whether the trimmed text is non-empty but shorter than the model length.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.text.Editable
import android.text.TextWatcher

internal class SecurityCodeTextWatcher(val component: SimpleSecurityCodeField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        component.helper = component.helper

        val input = component.textField.input

        with(component) {

            // With no model, for example a view built without attributes, maxLength becomes 0 and
            // hasHelperMsg is false; with length 4, "12 " trims to 2 characters and gives true.
            val maxLength = model?.length
            val hasHelperMsg = !input.text.isNullOrEmpty() &&
                (input.text?.trim()?.length ?: 0) < (maxLength ?: 0)

            if (this.inputEvent != null) {
                throw ClassCastException()
            }
            if (this.inputEvent != null) {
                throw ClassCastException()
            }
        }
    }

}
