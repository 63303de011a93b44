/*
 * Day-level date helpers that convert between Calendar or Date values and dd/MM/yyyy text, mostly
 * in the device's default locale.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Compares day strings, so the time of day is ignored; 23:59 yesterday gives false.
 */
fun Calendar.isToday(): Boolean = dateFormat.format(time) == dateFormat.format(Calendar.getInstance().time)

/**
 * Falls back to the current date and time when the text cannot be parsed or parses to null.
 */
fun String.parseDate(): Calendar {
    val dateFormat =
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return Calendar.getInstance().apply {
        try {
            dateFormat.parse(this@parseDate)?.let {
                time = it
            }
        } catch (e: ParseException) {
            // Unparseable text keeps the current date
        }
    }
}

fun Calendar.formatCalendar(format: String, locale: Locale): String = SimpleDateFormat(format, locale).format(timeInMillis)

fun Date.formatDate(): String = dateFormat.format(this)

private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()) }
