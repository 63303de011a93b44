/*
 * Parses a duration name into one of four constants and maps each one-to-one onto the ErrorHandler
 * library's SnackBarDuration.
 */
package com.quanerex.android.flox.engine.performers.error.type

import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import java.util.Locale

/**
 * Flox snackbar durations, mapped to ErrorHandler's SnackBarDuration.
 */
internal enum class FloxSnackBarDuration {
    SHORT,
    NORMAL,
    LONG,
    INFINITE;

    fun toSnackBarDuration(): SnackBarDuration = when (this) {
        SHORT -> SnackBarDuration.SHORT
        NORMAL -> SnackBarDuration.NORMAL
        LONG -> SnackBarDuration.LONG
        INFINITE -> SnackBarDuration.INFINITE
    }

    companion object {
        fun fromString(value: String?): FloxSnackBarDuration {
            return runCatching {
                // Matching is case-insensitive via Locale.ROOT. Null, empty or unknown names such
                // as "medium" fall back to NORMAL, because runCatching swallows the valueOf
                // exception.
                value?.uppercase(Locale.ROOT)?.let { valueOf(it) } ?: NORMAL
            }.getOrDefault(NORMAL)
        }
    }
}
