/*
 * Groups tracking providers; each prints as its lowercase name under Locale.ROOT, so NONE is
 * always "none".
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import java.util.Locale

class Track {

    enum class Provider {
        MELIDATA,
        GOOGLE_ANALYTICS,
        NONE;

        override fun toString(): String = name.toLowerCase(Locale.ROOT)

        companion object
    }

}
