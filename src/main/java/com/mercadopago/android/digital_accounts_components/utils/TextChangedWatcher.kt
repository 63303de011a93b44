/*
 * Only afterTextChanged reaches the callback; the other two TextWatcher hooks are empty.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.text.Editable
import android.text.TextWatcher

/**
Reports the whole text to the callback after each change.
 **/
class TextChangedWatcher(private val textChangedCallback: (String) -> Unit) : TextWatcher {
    override fun afterTextChanged(e: Editable?) {
        // A null Editable is passed on as the string "null", because Kotlin's toString on a null
        // receiver returns that.
        textChangedCallback(e.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
