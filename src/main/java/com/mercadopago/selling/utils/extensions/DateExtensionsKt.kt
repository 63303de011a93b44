/*
 * Formats a Date with the caller's SimpleDateFormat pattern and locale, building a new formatter
 * on each call.
 */
package com.mercadopago.selling.utils.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toIsoFormat(format: String, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(format, locale).format(this)
