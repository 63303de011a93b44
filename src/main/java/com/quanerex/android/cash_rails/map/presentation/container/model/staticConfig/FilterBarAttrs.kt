/*
 * Holds a filter bar's button, optional tracking data and filter tags, with a helper that swaps
 * only the tags.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal data class FilterBarAttrs(
    val button: ButtonAttrs,
    val tracks: TrackAttrs?,
    val tags: List<FilterOptionAttrs>
) {
    companion object {
        /**
         * Keeps button and tracks from filterBar; equivalent to filterBar.copy(tags = tags).
         */
        fun withTags(filterBar: FilterBarAttrs, tags: List<FilterOptionAttrs>) =
            FilterBarAttrs(
                filterBar.button,
                filterBar.tracks,
                tags
            )
    }
}
