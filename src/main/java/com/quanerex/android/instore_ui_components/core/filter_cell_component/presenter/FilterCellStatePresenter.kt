/*
 * Holds the filter cell fragment's selection state and sends it out on apply. showSubFilter fills
 * selectedFilters and filterList and clears pendingFilters; applySelectedFilters merges
 * pendingFilters over selectedFilters, collapses the sheet and hands every entry to the listener.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.presenter

import com.quanerex.android.discounts.payers.home.view.items.filters.FilterL1ViewHolder
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivity
import com.quanerex.android.instore_ui_components.core.filter_cell_component.FilterCellComponent
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.FilterCellPresenterView
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SelectedFilterResult
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionFilter

class FilterCellStatePresenter(val view: FilterCellPresenterView) {
    /**
     * Set by FilterCellComponent's init; while it is null, applying only merges the maps and sends
     * nothing.
     */
    internal var component: FilterCellComponent? = null
    internal var filterList: List<SelectionFilter>? = null
    val selectedFilters = HashMap<String, SelectedFilterResult>()
    val pendingFilters = HashMap<String, SelectedFilterResult>()
    /**
     * Compared with the adapter's type in showSubFilter to decide whether the adapter is reused.
     */
    var type: String = "GRID"

    fun applySelectedFilters() {
        selectedFilters.let {
            // Pending entries overwrite committed ones with the same tag; pendingFilters is not
            // cleared here, only at the next showSubFilter.
            it.putAll(pendingFilters)
            component?.let { cell ->
                val result = it.values.toList()
                cell.presenter.apply {
                    (this.view as FilterCellComponent).binding.filterCellBottomSheet.collapse()
                    listener?.run {
                        (this as FilterL1ViewHolder).apply {
                            // SWITCH filter data goes through mapSwitchFilters; any other type, or
                            // null filterData, goes through mapFilters.
                            val finalResult = if (filterData?.type() == "SWITCH")
                                mapSwitchFilters(result) else
                                mapFilters(result)
                            (this.filtersListener as HomeActivity).applyFilters(finalResult)
                        }
                    }
                }
            }
        }
    }
}
