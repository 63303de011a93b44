package com.quanerex.android.andes.components.timepicker.selector

import androidx.compose.runtime.Immutable

/**
 * Enum class to define the day periods (before or after noon).
 */
@Immutable
enum class DayPeriod {
    AM,
    PM;

    /**
     * Yields "am" or "pm", so valueOf still needs the uppercase name.
     */
    override fun toString(): String {
        return name.lowercase()
    }
}
