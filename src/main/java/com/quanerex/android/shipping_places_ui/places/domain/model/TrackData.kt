/*
 * Groups tracking data kinds; toString gives lowercase names, so EVENT prints as "event".
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import java.util.Locale

class TrackData {
    enum class Type {
        VIEW,
        EVENT,
        NONE;

        override fun toString(): String = name.toLowerCase(Locale.ROOT)

        companion object
    }
}
