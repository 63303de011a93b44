package com.quanerex.android.melidata

import java.util.Locale

/**
 * Type of the track, used to classify the track.
 *
 */
enum class TrackType {
    EVENT,

    VIEW,

    CONTROL,

    APP,

    SHOW,

    WATCH,

    ERROR,
    ;

    /**
     * Returns the string representation of the TrackType.
     *
     * @return the string representation of the TrackType.
     */
    override fun toString(): String {
        return mName
    }

    /**
     * Computed once per constant and returned by toString, so WATCH gives "watch".
     */
    private val mName: String = name.lowercase(Locale.getDefault())
}
