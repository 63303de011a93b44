/*
 * Adapts a plain String callback to the mask watcher's OnTextChange interface, passing each text
 * change straight to the lambda.
 */
package com.quanerex.android.secureinputs.presentation.extensions

import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher

class TextChangeAdapter(private val onChange: (String) -> Unit) : TextFieldMaskWatcher.OnTextChange {
    override fun onTextChange(text: String) = onChange.invoke(text)
}
