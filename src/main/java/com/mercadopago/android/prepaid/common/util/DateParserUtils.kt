/*
 * Converts between Date and String through one shared formatter, logging and returning null on
 * failure.
 */
package com.mercadopago.android.prepaid.common.util

import com.quanerex.android.commons.utils.logging.Log
import java.io.IOException
import java.text.ParseException
import java.util.Date

/**
 * <h1>DateParserUtils</h1>
 *
 * This singleton object contains utility methods for working with Dates.
 *
 */
object DateParserUtils {
    /**
     * Every Z in the formatted text becomes +00:00, so a UTC offset is written out as digits.
     */
    fun formatDate(date: Date): String? {
        return try {
            org.apache.commons.lang3.time.a.a.format(date).replace("Z", "+00:00")
        } catch (e: IOException) {
            Log.d("DateParserUtils", e.message)
            null
        }
    }

    /**
     * A null input returns null without reaching the parser.
     */
    fun parseDate(date: String?): Date? {
        date?.let {
            return try {
                org.apache.commons.lang3.time.a.a.parse(date)
            } catch (e: ParseException) {
                Log.d("DateParserUtils", e.message)
                null
            }
        }
        return null
    }
}
