/*
 * Formats a Date as day/month/year, as the two-digit day, as the four-digit year, or as the full
 * month name. Each call builds its own SimpleDateFormat, so no formatter state is shared between
 * threads.
 */
package com.quanerex.android.credits.ui_components.flox.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.convertDateToString(): String {
    val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return format.format(this)
}

fun Date.getStringDay(): String {
    val format = SimpleDateFormat("dd", Locale.getDefault())
    return format.format(this)
}

fun Date.getStringYear(): String {
    val format = SimpleDateFormat("yyyy", Locale.getDefault())
    return format.format(this)
}

/**
 * The caller picks the locale here because month names change with the language.
 */
fun Date.getTextMonth(local: Locale): String {
    val format = SimpleDateFormat("MMMM", local)
    return format.format(this)
}
