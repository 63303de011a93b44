/*
 * Adapts TextWatcher to three optional callbacks that receive only the text. The position
 * arguments are dropped, and a null text skips its callback.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import android.text.Editable
import android.text.TextWatcher

internal class EditableTextWatcher(
    private val beforeTextChangedCallback: ((text: CharSequence) -> Unit)? = null,
    private val onTextChangedCallback: ((text: CharSequence) -> Unit)? = null,
    private val afterTextChangedCallback: ((text: Editable) -> Unit)? = null
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        s?.let { beforeTextChangedCallback?.invoke(it) }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let { onTextChangedCallback?.invoke(it) }
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let { afterTextChangedCallback?.invoke(it) }
    }
}
