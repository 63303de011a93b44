package com.quanerex.android.remedychallenge.feature.tte.domain.model

internal enum class TapToEverythingStatus {

    /**
     * fromString matches against these constant names, so renaming one changes which strings it
     * accepts.
     */
    SUCCESS, FAILED;

    companion object {
        /**
         * Match string with self, case insensitively.
         * @param value The string value to match
         * @return the Status that matches the string. Returns null if the string is unknown
         */
        fun fromString(value: String): TapToEverythingStatus? = entries.find {
            it.name.equals(value, ignoreCase = true)
        }
    }
}
