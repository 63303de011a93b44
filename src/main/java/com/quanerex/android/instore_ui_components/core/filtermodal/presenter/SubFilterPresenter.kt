/*
 * Tracks which sub-filter in a SelectionSubFilter is selected and reacts only to selection events
 * from filter cells. A new selection first clears the flag at the stored index. It then finds the
 * tapped model's position in categoriesSubFilters.filters, sets that entry's flag and pushes the
 * position to the expandable list adapter of the ModalSelectionActivity given as view.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.presenter

import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionSubFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalDismissListener
import com.quanerex.android.instore_ui_components.core.filtermodal.view.ModalSelectionActivity
import com.quanerex.android.instore_ui_components.core.internal.tracking.FilterModalTracker

class SubFilterPresenter(
    val view: FilterModalDismissListener,
    val tracker: FilterModalTracker
) : FilterCellListener {

    /**
     * This is lateinit, so it must be assigned before the first onFilterSelected call.
     */
    lateinit var categoriesSubFilters: SelectionSubFilter
    /**
     * A value of -1 means nothing is selected. indexOf also returns -1 for a model that is not in
     * the list, and updateSelection then changes nothing.
     */
    var selectedIndex = -1

    override fun onFilterSelected(filterCellModel: FilterCellModel) {
        updateSelection(selectedIndex, false)
        selectedIndex = categoriesSubFilters.filters.indexOf(filterCellModel)
        updateSelection(selectedIndex, true)
    }

    override fun onFilterDeselected(filterCellModel: FilterCellModel) {}

    fun updateSelection(previousIndex: Int, selectionState: Boolean) {
        if (previousIndex >= 0) {
            (categoriesSubFilters.filters[selectedIndex] as SelectionFilter).selected = selectionState
            // The view must be a ModalSelectionActivity, otherwise this cast throws
            // ClassCastException.
            val groupPosition = (view as ModalSelectionActivity).adapterExpandableListView
            groupPosition.selectedGroupPosition = selectedIndex
            groupPosition.notifyDataSetChanged()
        }
    }

    override fun onDismiss() {}
}
