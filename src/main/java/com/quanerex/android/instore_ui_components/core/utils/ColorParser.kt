package com.quanerex.android.instore_ui_components.core.utils

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import com.google.firebase.perf.config.u
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

object ColorParser {
    /**
     * Parses a color string to its integer representation.
     * Returns Color.WHITE (-1) if input is empty or invalid.
     */
    @ColorInt
    @JvmStatic
    fun parseColor(color: String): Int {
        // This check is needed because Color.parseColor("") fails on charAt(0) with an index
        // exception, which the catch below does not handle.
        if (TextUtils.isEmpty(color)) {
            u.y("No color")
            return Color.WHITE
        }
        
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            // Unparsable but non-empty input, such as "#12", is reported and falls back to white.
            CrashReporter.report( TrackableException("Invalid color: $color"))
            Color.WHITE
        }
    }
    
    /**
     * Parses a color string with a fallback color if parsing fails.
     */
    @ColorInt
    @JvmStatic
    fun parseColorOrFallback(@ColorInt fallback: Int, color: String?): Int {
        // Unlike parseColor, there is no empty check and no report. Unparsable strings return
        // fallback silently.
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            fallback
        }
    }
}
