/*
 * Handles a fast filter tag change on the stores map: it sends a tracking event through the
 * fragment, then applies the new selection as the fragment's filters.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.google.android.gms.internal.mlkit_vision_common.g3
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOption

internal class TagEventHandler(
    private val fragment: StoresMapFragment
) : Function3<@kotlin.ParameterName(name = "newSelected") List<FilterOption>, @kotlin.ParameterName(name = "oldSelected") List<FilterOption>, @kotlin.ParameterName(name = "trackAttrs") TrackAttrs?, Unit> {

    override fun invoke(
        newSelected: List<FilterOption>,
        oldSelected: List<FilterOption>,
        trackAttrs: TrackAttrs?
    ) {
        // Tracked values come from the previous selection, not the new one; an empty oldSelected
        // yields an empty list.
        val tracks = oldSelected.map { it.toValue() }

        fragment.trackEvent(
            g3.g(trackAttrs, "fast_filter", tracks)
        )
        fragment.updateFilters(filters = newSelected)
    }
}
