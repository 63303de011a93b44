/*
 * Forwards each finished edit's text to textChanged, tagged with fieldId, so one callback can
 * serve several fields.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.delegate

import android.text.Editable
import android.text.TextWatcher

internal class IdTextWatcher(val fieldId: Int, val textChanged: (Int, String) -> Unit) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(s: Editable?) {
    textChanged(fieldId, s.toString())
  }
}
