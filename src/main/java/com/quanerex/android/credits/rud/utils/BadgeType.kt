/*
 * Badge styles chosen from strings at runtime through fromValue.
 */
package com.quanerex.android.credits.rud.utils

import java.util.Locale

enum class BadgeType {
    SUCCESS,
    ERROR,
    WARNING,
    HIGHLIGHT,
    NEUTRAL;

    companion object {
        // Case-insensitive lookup; unknown values fall back to NEUTRAL.
        @JvmStatic
        fun fromValue(value: String): BadgeType {
            return entries.find {
                // Uppercasing with Locale.ROOT keeps matching independent of device language, so
                // "success" still maps to SUCCESS.
                it.name == value.uppercase(Locale.ROOT)
            } ?: NEUTRAL
        }
    }
}
