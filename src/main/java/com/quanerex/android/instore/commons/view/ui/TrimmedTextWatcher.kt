/*
 * Passes the trimmed text to a callback on every edit and does nothing in the before and after
 * hooks.
 */
package com.quanerex.android.instore.commons.view.ui

import android.text.Editable
import android.text.TextWatcher

class TrimmedTextWatcher(private val onChanged: (String) -> Unit) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (s.toString().trim()).run {
            onChanged(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        /* Nothing has to do */
    }

    override fun afterTextChanged(s: Editable?) {
        /* Nothing has to do */
    }
}
