/*
 * Tracks which map filter keys are switched on and publishes results through one StateFlow of
 * FilterMapUiState. Switch changes arrive through updateFilterMap and a full reset through
 * clearAllFilters, and both end by emitting whether the clear action is enabled. getFilterMap
 * turns the checked keys into a FiltersSuccessUiState, adding tracking attributes when they are
 * given. setFilterMap emits that last computed list again.
 */
package com.quanerex.android.cash_rails.map.presentation.filter

import androidx.lifecycle.ViewModel
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.domain.model.search.FilterDomain
import com.quanerex.android.cash_rails.map.domain.model.search.FilterViewDomain
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FilterMapViewModel : ViewModel() {

    companion object {

        private const val FILTERS_ID = "filters_id"
    }

    private val initialUiState: FilterMapUiState = FilterMapUiState.Initial

    private val uiState = MutableStateFlow(initialUiState)

    /**
     * Keys in the order they were checked; only the tracking payload reads it.
     */
    private val listOfFilters: MutableList<String> = mutableListOf()

    /**
     * Status per key; this map alone decides which filters count as applied, and unchecked keys
     * stay in it.
     */
    private var mapFilter: MutableMap<String, AndesSwitchStatus> = mutableMapOf()

    var filters: ArrayList<String> = arrayListOf()

    /**
     * Holds the keys from the last getFilterMap call and stays empty until that call runs.
     */
    private var arrayListMapFilter: ArrayList<String> = arrayListOf()

    /**
     * Copies the given attributes but replaces the melidata data with a single filters_id entry
     * holding the key list's text, e.g. "[a, b]"; a missing path becomes "".
     */
    private fun getFiltersAppliedTracks(filterTracks: TrackAttrs): TrackAttrs {
        return TrackAttrs(
            type = filterTracks.type,
            melidata = MelidataAttrs(
                path = filterTracks.melidata?.path ?: "",
                mutableMapOf(FILTERS_ID to listOfFilters.toString())
            ),
            analytics = filterTracks.analytics
        )
    }

    fun uiStates(): StateFlow<FilterMapUiState> = uiState.asStateFlow()

    /**
     * Overwrites statuses for keys present in data and leaves other keys as they are; null data
     * changes nothing.
     */
    private fun setMapFilter(data: List<FilterViewDomain>?) {
        data?.forEach { filter ->
            filter.filters.forEach { f ->
                mapFilter[f.key] = if (f.isSelected) AndesSwitchStatus.CHECKED else AndesSwitchStatus.UNCHECKED
            }
        }
        validateClearFiltersEnabled()
    }

    /**
     * Selections are cleared before mapFilter is rebuilt from them; the cleared state is set last,
     * so it replaces the enabled or disabled state from setMapFilter.
     */
    fun clearAllFilters(data: FilterDomain) {
        listOfFilters.clear()
        data.clearSelections()
        setMapFilter(data.view)
        uiState.value = FilterMapUiState.ClearedFiltersUiState(data)
    }

    fun processUiEvent(uiEvent: FilterMapUiEvent) {
    }

    /**
     * Keeps only CHECKED keys, so {a=CHECKED, b=UNCHECKED} gives [a]; tracks are attached only
     * when filterTracks is non-null.
     */
    fun getFilterMap(filterTracks: TrackAttrs?) {
        val mapToNotNull: Map<String, AndesSwitchStatus> =
            mapFilter.filter { (_, value) -> value == AndesSwitchStatus.CHECKED }
        val filtersAppliedTracks = filterTracks?.let { getFiltersAppliedTracks(it) }
        // A new list is created on each call, so the list in a state already emitted is never
        // changed.
        arrayListMapFilter = ArrayList()
        if (mapToNotNull.isEmpty()) {
            uiState.value = FilterMapUiState.ClearFiltersEnabled
            uiState.value = FilterMapUiState.FiltersSuccessUiState(
                data = arrayListMapFilter,
                tracks = filtersAppliedTracks
            )
        } else {
            arrayListMapFilter.addAll(mapToNotNull.map { it.key })
            uiState.value = FilterMapUiState.FiltersSuccessUiState(
                data = arrayListMapFilter,
                tracks = filtersAppliedTracks
            )
        }
    }

    /**
     * Emits without tracks.
     */
    fun setFilterMap() {
        uiState.value = FilterMapUiState.FiltersSuccessUiState(arrayListMapFilter)
    }

    fun updateFilterMap(key: String, status: AndesSwitchStatus) {
        mapFilter[key] = status
        if (status == AndesSwitchStatus.CHECKED) {
            listOfFilters.add(key)
        } else {
            listOfFilters.remove(key)
        }
        validateClearFiltersEnabled()
    }

    /**
     * Needs at least one CHECKED key; unchecking the only one gives a count of 0, which leads to
     * ClearFiltersDisabled.
     */
    fun validateClearFiltersEnabled() {
        val mapToNotNull: Map<String, AndesSwitchStatus> =
            mapFilter.filter { (_, value) -> value == AndesSwitchStatus.CHECKED }

        if (mapToNotNull.size == 0) {
            uiState.value = FilterMapUiState.ClearFiltersDisabled
        } else {
            uiState.value = FilterMapUiState.ClearFiltersEnabled
        }
    }
}
