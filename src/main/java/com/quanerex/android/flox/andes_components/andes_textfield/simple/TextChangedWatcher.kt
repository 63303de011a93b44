package com.quanerex.android.flox.andes_components.andes_textfield.simple

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the whole text to the callback after every edit.
 */
internal class TextChangedWatcher(private val onTextChanged: (CharSequence) -> Unit) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        onTextChanged(editable ?: "")
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
