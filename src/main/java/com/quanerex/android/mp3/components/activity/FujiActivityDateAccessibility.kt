package com.quanerex.android.mp3.components.activity

import java.text.DateFormatSymbols
import java.util.Locale

internal object FujiActivityDateAccessibility {

    /**
     * Maps a Portuguese or Spanish month abbreviation to its number (1-12).
     */
    private fun mapToMonthNumber(abbr: String): Int? {
        // Kotlin's lowercase() ignores the device locale, so "JAN", "Jan" and "jan" all match;
        // abbreviations shared by both languages, such as "mar" or "nov", need one entry.
        return when (abbr.lowercase()) {
            "jan" -> 1
            "ene" -> 1  // Spanish
            "fev" -> 2
            "feb" -> 2  // Spanish
            "mar" -> 3
            "abr" -> 4
            "mai" -> 5
            "may" -> 5  // Spanish
            "jun" -> 6
            "jul" -> 7
            "ago" -> 8
            "set" -> 9
            "sep" -> 9  // Spanish
            "out" -> 10
            "oct" -> 10 // Spanish
            "nov" -> 11
            "dez" -> 12
            "dic" -> 12 // Spanish
            else -> null
        }
    }

    /**
     * Converts month abbreviation to full month name based on the given locale.
     * @param abbr Month abbreviation in Portuguese or Spanish format (e.g., "Jan")
     * @param locale Target locale for the full month name
     * @return Full month name in the specified locale, or null if invalid
     */
    private fun toFullMonthName(abbr: String, locale: Locale): String? {
        val monthNumber = mapToMonthNumber(abbr) ?: return null

        // Use DateFormatSymbols to get localized month names
        val symbols = DateFormatSymbols(locale)
        // The month name comes from the target locale, not from the abbreviation's language: "Ene"
        // under a pt locale gives the Portuguese January.
        return symbols.months.getOrNull(monthNumber - 1) // Array is 0-indexed, months are 1-indexed
    }

    /**
     * Formats an abbreviated date string to accessibility-friendly format.
     * Uses the device's locale to determine the date format pattern and language.
     *
     * Examples:
     * - Portuguese (pt-BR): "20/Jan" -> "20 de Janeiro", "1/Jan" -> "1º de Janeiro"
     * - Other locales: "20/Nov" -> "20 de Noviembre" (Spanish pattern)
     *
     * Returns the input unchanged if it is not in "day/month" form or the month is unknown.
     */
    fun String.toAccessibilityDate(): String {
        val parts = this.split("/")
        // Only exactly one slash qualifies; "20/Jan/2024" or "20 Jan" is returned unchanged.
        if (parts.size != 2) return this

        // The day is neither trimmed nor checked to be numeric, so " 20" or "xx" passes through as
        // is.
        val day = parts[0]
        val monthAbbr = parts[1]

        // Get the device's current locale at invocation time
        val currentLocale = Locale.getDefault()

        val fullMonth = toFullMonthName(monthAbbr, currentLocale) ?: return this

        // Format based on language (which determines the sentence structure)
        return when (currentLocale.language) {
            "pt" -> formatPortuguese(day, fullMonth)        // e.g., "20 de Janeiro", "1º de Janeiro"
            else -> formatSpanish(day, fullMonth)           // e.g., "20 de Noviembre"
        }
    }

    /**
     * Formats date according to Portuguese standard: "Day de Month" (e.g., "1º de Janeiro", "20 de Janeiro")
     * Uses ordinal indicator "º" for the first day of the month.
     */
    private fun formatPortuguese(day: String, fullMonth: String): String {
        // Exact string match: "01" stays "01" with no ordinal.
        val formattedDay = if (day == "1") "1º" else day
        return "$formattedDay de $fullMonth"
    }

    /**
     * Formats date according to Spanish standard: "Day de Month" (e.g., "20 de Noviembre")
     */
    private fun formatSpanish(day: String, fullMonth: String): String {
        return "$day de $fullMonth"
    }
}
