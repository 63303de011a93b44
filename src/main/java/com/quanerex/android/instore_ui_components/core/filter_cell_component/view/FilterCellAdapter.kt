/*
 * Shows a fixed list of FilterCellModel items, choosing one cell layout for the whole list from
 * the adapter's type string rather than per item. Each holder gets the listener once when it is
 * created. Binding only pushes the item at that position into the cell's setData, so cells keep
 * their listener when RecyclerView reuses them.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.BaseFilterCellView
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.rounded.FilterCellRoundedView
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.switch_view.FilterCellSwitchView

/**
 * type is read only in onCreateViewHolder, so changing it affects only holders created after the
 * change and leaves existing ones as they are.
 */
class FilterCellAdapter(val filterCellList: List<FilterCellModel>, val listener: FilterCellListener, var type: String) : RecyclerView.Adapter<FilterCellAdapter.FilterCellViewHolder>() {

    class FilterCellViewHolder(val filterView: BaseFilterCellView) : RecyclerView.ViewHolder(filterView)

    override fun getItemCount(): Int {
        return filterCellList.size
    }

    override fun onBindViewHolder(holder: FilterCellViewHolder, position: Int) {
        holder.filterView.setData(filterCellList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCellViewHolder {
        // The match is exact and case-sensitive. "SWITCH" gives the switch cell, while any other
        // value, such as "switch", gives the rounded cell.
        return if (type == "SWITCH") {
            val view = LayoutInflater.from(parent.context).inflate(
                InstoreLayoutIds.instore_ui_components_core_filter_cell_switch_view,
                parent, false
            ) as FilterCellSwitchView
            // The listener is attached here and not in onBindViewHolder, because a holder is
            // created once and then rebound many times.
            view.attachListener(listener)
            FilterCellViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                InstoreLayoutIds.instore_ui_components_core_filter_cell_view,
                parent, false
            ) as FilterCellRoundedView
            view.attachListener(listener)
            FilterCellViewHolder(view)
        }
    }

}
