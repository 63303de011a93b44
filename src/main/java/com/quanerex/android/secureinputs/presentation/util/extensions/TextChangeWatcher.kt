/*
 * Bridges TextFieldMaskWatcher's text-change callback to a Kotlin lambda, forwarding each new text
 * unchanged.
 */
package com.quanerex.android.secureinputs.presentation.util.extensions

import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher

internal class TextChangeWatcher(
    private val onChange: (String) -> Unit
) : TextFieldMaskWatcher.OnTextChange {

    override fun onTextChange(text: String) {
        onChange(text)
    }
}
