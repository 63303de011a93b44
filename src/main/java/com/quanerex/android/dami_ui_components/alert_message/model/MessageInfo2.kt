/*
 * Pairs a message id with its expiration text.
 */
package com.quanerex.android.dami_ui_components.alert_message.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class MessageInfo(
    private val messageId: String?,
    private val expirationDate: String?,
) {

  fun getExpirationDate(): Date? = expirationDate?.let {
    // Text that does not match the pattern throws ParseException; the trailing Z is matched as a
    // literal.
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(it)
  }

  fun getMessageId() = messageId
}
