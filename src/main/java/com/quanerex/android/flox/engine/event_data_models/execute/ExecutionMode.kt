package com.quanerex.android.flox.engine.event_data_models.execute

import java.util.Locale

/**
 * The possible ways which actions can be executed.
 */
enum class ExecutionMode {
    SERIES, PARALLEL;

    companion object {
        /**
         * Get the [ExecutionMode] for the given [String].
         *
         * @param value The string representing the [ExecutionMode].
         * @return The mode related to the string or null if not found.
         */
        @JvmStatic
        fun fromString(value : String?) : ExecutionMode? {
            // Locale.ROOT keeps uppercasing the same in every locale (Turkish "i" included); null
            // or unrecognized strings return null.
            return when(value?.uppercase(Locale.ROOT)) {
                SERIES.toString() -> SERIES
                PARALLEL.toString() -> PARALLEL
                else -> null
            }
        }
    }
}
