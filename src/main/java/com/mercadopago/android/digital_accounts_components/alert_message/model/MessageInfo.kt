/*
 * Pairs a message id with its expiration text and turns that text into a Date only when asked.
 */
package com.mercadopago.android.digital_accounts_components.alert_message.model

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class MessageInfo(
    val messageId: String?,
    private val expirationDate: String?
) {

    fun getExpiration(): Date? {
        if (expirationDate == null) return null

        // The Z is matched as a literal, so the stamp is read in the device's default time zone.
        // Text that doesn't match throws a ParseException.
        val apiResponseFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        return apiResponseFormat.parse(expirationDate)
    }

}
