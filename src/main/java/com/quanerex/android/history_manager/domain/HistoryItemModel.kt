/*
 * Pairs a searched query with an optional timestamp in ISO form and turns them into a compact key
 * of the query plus a GMT time.
 */
package com.quanerex.android.history_manager.domain

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class HistoryItemModel(
    val query: String,
    var date : String?= null
) : Serializable{
    // Renders as "query-ddMMyyyyHHmmss" in GMT; without a date the current time is used
    override fun toString(): String {
        val now = date?.let {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            parser.timeZone = TimeZone.getTimeZone("GMT")
            // A date that does not match the pattern makes parse throw ParseException, so toString
            // fails instead of falling back.
            val parsed: Date = parser.parse(it)
            parsed
        } ?: Date()
        val formatter = SimpleDateFormat("ddMMyyyyHHmmss", Locale.ENGLISH)
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        return "$query-${formatter.format(now)}"
    }
}
