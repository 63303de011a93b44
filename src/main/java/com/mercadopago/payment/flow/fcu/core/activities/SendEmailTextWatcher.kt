/*
 * Keeps the send-email screen in step with typing: editing away from the suggested address clears
 * the sent flag, the button is enabled only for non-empty text, and the field state resets on each
 * change.
 */
package com.mercadopago.payment.flow.fcu.core.activities

import android.text.Editable
import android.text.TextWatcher

class SendEmailTextWatcher(private val activity: SendEmailActivity) : TextWatcher {

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

  override fun afterTextChanged(s: Editable) {

    if (activity.hasSentEmail && s.toString() != activity.suggestedEmail) {
      activity.hasSentEmail = false
    }
    activity.binding.sendEmailButton.isEnabled = s.isNotEmpty()
    activity.setFieldState(0, false)
  }
}
