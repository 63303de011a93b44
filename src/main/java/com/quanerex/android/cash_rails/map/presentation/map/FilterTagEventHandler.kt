/*
 * Handles a fast-filter change on the map fragment: it sends a track built by L4.c from the given
 * attrs, the fast_filter path and the keys of the selected options, then applies the full filter
 * list. Only the selected options' keys are tracked, while every filter passed in is applied, and
 * the track is always sent before the filters change.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.google.android.gms.internal.mlkit_vision_face.L4
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs

private class FilterTagEventHandler(
    private val receiver: StoresMapFragment,
) : (List<FilterOptionAttrs>, List<FilterOptionAttrs>, TrackAttrs?) -> Unit {

    override fun invoke(
        filters: List<FilterOptionAttrs>,
        selectedOptions: List<FilterOptionAttrs>,
        attrs: TrackAttrs?
    ) {
        receiver.sendTrack(
            L4.c(
                attrs,
                FAST_FILTER_EVENT_PATH,
                selectedOptions.map { it.key }
            )
        )
        receiver.applyFilters(filters)
    }

    private companion object {
        const val FAST_FILTER_EVENT_PATH = "fast_filter"
    }
}
