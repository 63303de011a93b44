/*
 * Models the filter screen's toolbar, buttons, filter groups and tracking, and can clear every
 * option selection in place.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

internal data class FilterDomain(
    val toolbar: FilterToolbarDomain?,
    val bottom: FilterBottomDomain?,
    val view: List<FilterViewDomain>?,
    val track: TrackDomain?
) {
    fun clearSelections() {
        // Each option of each group is deselected; a null view leaves all selections unchanged.
        view?.map { filter ->
            filter.filters.map {
                it.deselect()
            }
        }
    }
}
