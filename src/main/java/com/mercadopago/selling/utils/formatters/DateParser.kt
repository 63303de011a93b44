/*
 * Parses text holding a date, a time, a numeric offset and a literal trailing UTC into a Date.
 */
package com.mercadopago.selling.utils.formatters

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateParser {

    fun parse(dateString: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z 'UTC'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // Text that does not match the pattern makes parse throw ParseException. A null result is
        // turned into the same exception.
        val date = sdf.parse(dateString) ?: throw ParseException("Parsed date is null. Trying to parse $dateString", 0)
        return date
    }
}
