/*
 * Handles taps on the cells of one grid section. It keeps the selected index and a tag-to-value
 * map, has the holder unmark the old cell and mark the new one, and then sends the map to the
 * switch listener.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.grid

import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalSwitchListener

internal class GridCellListener(
        private val view: GridViewHolder
) : FilterCellListener {

    internal lateinit var filterCellList: List<FilterCellModel>
    internal var listener: FilterModalSwitchListener? = null
    internal val selectedValues = hashMapOf<String?, String?>()
    /**
     * -1 means no cell is selected; setCellSelected skips negative positions.
     */
    internal var selectedIndex: Int = -1

    override fun onFilterSelected(filterCell: FilterCellModel) {
        view.setCellSelected(selectedIndex, false)

        selectedIndex = filterCellList.indexOf(filterCell)
        view.setCellSelected(selectedIndex, true)
        selectedValues[filterCell.tag()] = filterCell.value()

        onDismiss()
    }

    override fun onFilterDeselected(filterCellModel: FilterCellModel) {}

    override fun onDismiss(){
        listener?.mergeResults(selectedValues)
    }

}
