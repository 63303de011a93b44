package com.mercadopago.selling.utils.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The text when it holds anything but blanks; null otherwise.
 */
fun String?.takeIfContainsSomething(): String? = this?.takeIf { it.isNotBlank() }

/**
 * The text, or null when it is null, empty or blank.
 */
fun String?.getNullableString(): String? = takeIfContainsSomething()

/**
 * The text, or null when it is empty or blank.
 */
fun String.orNull(): String? = takeIfContainsSomething()

/**
 * Whether the text contains [other]; false for a null text.
 */
fun String?.containsOrFalse(other: String): Boolean = this?.contains(other) ?: false

/**
 * The document number without its mask: only its letters and digits, e.g. "12.345.678-9" gives
 * "123456789".
 */
fun String.removeDocumentMask(): String = filter { it.isLetterOrDigit() }

/**
 * The date the text gives in [format]; null for a null text or one that does not parse.
 */
fun String?.parseDate(format: String, locale: Locale = Locale.getDefault()): Date? =
    this?.let { runCatching { SimpleDateFormat(format, locale).parse(it) }.getOrNull() }
