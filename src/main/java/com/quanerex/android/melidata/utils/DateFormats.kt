package com.quanerex.android.melidata.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Writes the dates of tracks the way the tracking server reads them: ISO 8601 in UTC with
 * milliseconds, for instance 2024-03-01T13:45:10.123Z.
 */
class DateFormats private constructor() {

    /** [date] in the server's format. */
    fun formatDate(date: Date): String = newFormat().format(date)

    companion object {
        private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        private val instance = DateFormats()

        // SimpleDateFormat is not thread-safe, so each call gets its own.
        private fun newFormat() = SimpleDateFormat(SERVER_FORMAT, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        @JvmStatic
        fun getInstance(): DateFormats = instance

        /** Gson that writes and reads dates in the server's format. */
        @JvmField
        val gson: Gson = GsonBuilder().setDateFormat(SERVER_FORMAT).create()

        /** [date] in the server's format, or null when there is no date. */
        @JvmStatic
        fun format(date: Date?): String? = date?.let { newFormat().format(it) }

        /** Same as [format]. */
        @JvmStatic
        fun convertDateToServerFormat(date: Date?): String? = format(date)

        /** Same as [format]. */
        @JvmStatic
        fun toDateString(date: Date?): String? = format(date)

        /** The epoch-millisecond [timestamp] in the server's format. */
        @JvmStatic
        fun toDateString(timestamp: Long): String = newFormat().format(Date(timestamp))

        /**
         * The whole-number setting [key] of a server [configuration]: a number (JSON numbers arrive
         * as Double) or a numeric text; null when absent or not a number.
         */
        @JvmStatic
        fun readInteger(key: String, configuration: Map<String, *>): Int? =
            when (val value = configuration[key]) {
                is Number -> value.toInt()
                is String -> value.trim().toIntOrNull()
                else -> null
            }
    }
}
