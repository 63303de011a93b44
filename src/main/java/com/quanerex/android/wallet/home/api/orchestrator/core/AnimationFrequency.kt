package com.quanerex.android.wallet.home.api.orchestrator.core

import com.quanerex.android.wallet.home.api.orchestrator.data.model.FrequencyResetConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Base class representing animation visualization recurrence constraints.
 *
 * It translates frequency literal identifiers (like "always", "weekly")
 * into specific evaluation rules.
 */
sealed class AnimationFrequency {

    /** Persistent settings defining execution resetting parameters and limits. */
    var state = FrequencyResetConfig()

    /**
     * Calculates whether the animation can run again given its last execution.
     *
     * @param lastExecution Unix execution timestamp in milliseconds.
     * @return [Boolean] `true` if cooldown is met, otherwise `false`.
     */
    abstract fun isDue(lastExecution: Long): Boolean

    /**
     * Translates the current [state] reset hour configuration to a [Calendar] instance for today.
     *
     * @return The resulting [Calendar], or null if the reset hour is blank or unparseable.
     */
    fun getScheduledCalendar(): Calendar? {
        // A blank reset hour disables the scheduled reset.
        val hourString = state.resetHour.takeIf { it.isNotBlank() } ?: return null

        return try {
            val reference = Calendar.getInstance()
            val scheduled = Calendar.getInstance()
            // Unparseable text throws and is caught below, which yields null. The 24-hour pattern
            // means "08:30" resolves to today at 08:30:00.
            val date = SimpleDateFormat("HH:mm").parse(hourString) ?: return null
            scheduled.time = date

            // The date stays today, and only the hour, minute and second are replaced. Seconds are
            // always 0, and milliseconds keep the current value.
            reference.apply {
                set(Calendar.HOUR_OF_DAY, scheduled.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, scheduled.get(Calendar.MINUTE))
                set(Calendar.SECOND, scheduled.get(Calendar.SECOND))
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * Maps a frequency code literal (e.g., `once`, `weekly`) to its class implementation.
         *
         * @param value The parsed frequency rule string literal.
         * @return An instance of [AnimationFrequency].
         */
        fun fromFrequency(value: String): AnimationFrequency {
            // Matching is case-insensitive, and Locale.ROOT avoids locale-specific lowercasing.
            // Any unrecognized value, including null-free typos, falls back to the daily rule.
            return when (value.lowercase(Locale.ROOT)) {
                "always" -> AlwaysRule()
                "weekly" -> WeeklyFrequency()
                "once" -> OnceRule()
                "monthly" -> MonthlyRule()
                else -> DailyRule()
            }
        }
    }
}
