/*
 * Adapts TextWatcher to a single callback that receives the full text as a String after each
 * change; the before and on hooks do nothing.
 */
package com.quanerex.android.cash_rails.commons.utils

import android.text.Editable
import android.text.TextWatcher

internal class TextChangedWatcher(private val textChangedCallback: (String) -> Unit) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // A null editable reaches the callback as the string "null".
        textChangedCallback.invoke(editable.toString())
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // No implementation
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // No implementation
    }
}
