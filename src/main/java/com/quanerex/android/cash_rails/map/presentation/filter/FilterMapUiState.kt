/*
 * Defines the states the map filter view model publishes: the starting state, cleared filters
 * carrying the reset data, the clear action enabled or disabled, and the checked keys with
 * optional tracking.
 */
package com.quanerex.android.cash_rails.map.presentation.filter

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.domain.model.search.FilterDomain

internal sealed class FilterMapUiState {

    object Initial : FilterMapUiState()

    data class ClearedFiltersUiState(
        val data: FilterDomain
    ) : FilterMapUiState()

    object ClearFiltersEnabled : FilterMapUiState()

    object ClearFiltersDisabled : FilterMapUiState()

    data class FiltersSuccessUiState(
        val data: ArrayList<String>,
        val tracks: TrackAttrs? = null
    ) : FilterMapUiState()
}
