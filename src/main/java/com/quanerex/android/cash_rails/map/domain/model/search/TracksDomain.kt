/*
 * Holds tracking data for the map and list views.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

internal data class TracksDomain(
    val map: TrackDomain?,
    val list: TrackDomain?
) {

    companion object {
        /**
         * Replaces map, even with null, and keeps the origin's list; origin itself is left
         * unchanged.
         */
        fun withMap(origin: TracksDomain, map: TrackDomain?): TracksDomain {
            return TracksDomain(
                map = map,
                list = origin.list
            )
        }
    }
}
