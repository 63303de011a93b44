/*
 * A TextWatcher that hands the text to a callback as a String after each edit and ignores the
 * other two hooks.
 */
package com.quanerex.android.dami_ui_components.utils

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher(private val textChangedCallback: (String) -> Unit ) : TextWatcher {

    override fun afterTextChanged(input: Editable?) {
        // A null Editable arrives as the string "null".
        textChangedCallback(input.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
