package com.mercadopago.payment.flow.fcu.utils

import java.util.Locale

/**
 * Small text helpers of the payment flow: emptiness checks, digits, capitalization, number
 * parsing with a fallback, and the labels the trackers send.
 */
object StringUtils2 {

    @JvmField
    val EMAIL_VALIDATOR: Regex = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /** The empty string, for `StringUtils2.empty(String)`. */
    @JvmStatic
    @JvmName("emptyOf")
    fun empty(@Suppress("UNUSED_PARAMETER") string: String.Companion): String = ""

    /** The empty string, for `String.empty()`. */
    fun String.Companion.empty(): String = ""

    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(value: CharSequence?): Boolean = !value.isNullOrEmpty()

    /** Whether [value] has some non-blank text. */
    @JvmStatic
    fun hasText(value: CharSequence?): Boolean = !value.isNullOrBlank()

    /** Whether [value] is present and not blank. */
    @JvmStatic
    fun isValid(value: CharSequence?): Boolean = !value.isNullOrBlank()

    /** The digits of [value], in order; empty for null. */
    @JvmStatic
    fun extractDigits(value: String?): String = value?.filter { it.isDigit() }.orEmpty()

    /** [value] with its first letter in upper case. */
    @JvmStatic
    fun capitalize(value: String?): String =
        value.orEmpty().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /** [value] without surrounding blanks; empty for null. */
    @JvmStatic
    fun sanitize(value: String?): String = value?.trim().orEmpty()

    /** [value] as a Long, or [defaultValue] when it is null or not a number. */
    @JvmStatic
    fun parseLongOrDefault(defaultValue: Long, value: String?): Long = value?.trim()?.toLongOrNull() ?: defaultValue

    /** The label the trackers send for a reader's type: its name in lower case, or "unknown". */
    @JvmStatic
    fun poiTypeLabel(poiType: Any?): String = poiType?.toString()?.lowercase(Locale.ROOT) ?: "unknown"
}
