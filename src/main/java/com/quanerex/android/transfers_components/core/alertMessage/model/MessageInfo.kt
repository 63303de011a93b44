/*
 * Holds an alert message id and its raw expiration text, turning that text into a Date each time
 * expiration is read.
 */
package com.quanerex.android.transfers_components.core.alertMessage.model

import androidx.annotation.Keep
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Keep
data class MessageInfo constructor(val messageId: String?, private val expirationDate: String?) {

    /**
     * Null when no expiration text is stored; text that does not match the pattern throws
     * ParseException on every read.
     */
    val expiration: Date?
        @Throws(ParseException::class)
        get() = expirationDate?.let {
            DATE_FORMAT.get()?.parse(it)
        }

    companion object {

        /**
         * Gives each thread its own formatter, because SimpleDateFormat keeps mutable parsing
         * state and cannot be shared; the trailing Z is literal, so the UTC zone is set
         * explicitly.
         */
        private val DATE_FORMAT = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                df.timeZone = TimeZone.getTimeZone("UTC")
                return df
            }
        }
    }
}
