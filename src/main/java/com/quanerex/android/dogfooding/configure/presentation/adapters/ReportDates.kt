package com.quanerex.android.dogfooding.configure.presentation.adapters

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private const val SERVICE_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
private const val SHOWN_DATE_PATTERN = "dd/MM/yyyy HH:mm"

/**
 * The creation date of a report as the list and the detail show it. The service sends it in UTC;
 * it is shown in the device's time zone. A date that cannot be read is shown as it came.
 */
fun formatReportDate(createdAt: String): String {
    val serviceFormat = SimpleDateFormat(SERVICE_DATE_PATTERN, Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return try {
        val date = serviceFormat.parse(createdAt) ?: return createdAt
        SimpleDateFormat(SHOWN_DATE_PATTERN, Locale.getDefault()).format(date)
    } catch (e: ParseException) {
        createdAt
    }
}
