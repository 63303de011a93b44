/*
 * Adapter for a horizontal row of filter cells. It picks each cell's layout from the item's
 * FilterType together with the adapter's style string, which is compared in lowercase. It keeps
 * its own mutable copy of the list, and updateItems swaps the contents in place, letting DiffUtil
 * report only the changes. getItemViewType turns an item's type into an enum ordinal, and
 * onCreateViewHolder maps that ordinal, paired with the style, to a layout. Any unmatched pair
 * falls back to the default cell. Every created cell gets the shared listener.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.horizontal_container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterType
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.FilterCellViewFactory
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.BaseFilterCellView
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.FilterCellView
import java.util.Locale

class FilterCellContainerAdapter()
    : RecyclerView.Adapter<FilterCellContainerAdapter.FilterCellContainerViewHolder>() {

    /**
     * The cast lets the holder keep the cell as a FilterCellView while still passing RecyclerView
     * a View.
     */
    class FilterCellContainerViewHolder(val filterCellView: FilterCellView) : RecyclerView.ViewHolder(filterCellView as View)

    private lateinit var filterCellProvider: FilterCellViewFactory

    private lateinit var listener: FilterCellListener
    lateinit var filterCellList: MutableList<FilterCellModel>
    /**
     * Null or an unknown style matches no case in onCreateViewHolder, so every item gets the
     * default cell.
     */
    var type: String? = null

    @JvmOverloads
    constructor(filterCellList: List<FilterCellModel>, listener: FilterCellListener, type: String? = null) : this() {
        this.filterCellList = filterCellList.toMutableList()
        this.listener = listener
        this.type = type
        filterCellProvider = FilterCellViewFactory()
    }

    fun updateItems(filterCellList: List<FilterCellModel>) {
        // The lists are compared element by element, so equal contents skip the diff and dispatch
        // no updates.
        if (this.filterCellList == filterCellList) return
        val diffCallback = FilterCellDiffCallback(this.filterCellList, filterCellList)
        // The diff runs before the list is cleared, so it still sees the old items.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // Clearing and refilling keeps the same list instance instead of replacing it.
        this.filterCellList.clear()
        this.filterCellList.addAll(filterCellList)
        // Updates are dispatched only after the data swap, so RecyclerView rebinds from the new
        // items.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = filterCellList.size

    override fun getItemViewType(position: Int): Int {
        return try {
            // The enum is looked up by name from the item's type string. For example, a type whose
            // string is "SMALL" yields FilterType.SMALL.ordinal.
            FilterType.valueOf(filterCellList[position].type.toString()).ordinal
        } catch (e: IllegalStateException) {
            // -1 matches no case in onCreateViewHolder, so that item gets the default cell.
            CrashReporter.report(TrackableException("View type not found for index: $position"))
            -1
        }
    }

    override fun onBindViewHolder(holder: FilterCellContainerViewHolder, position: Int) {
        holder.filterCellView.setData(filterCellList[position])
    }

    /**
     * The when matches on a (lowercased style, view type) pair by value. For example, style "Box"
     * with SMALL.ordinal gives the small box layout. "rounded" with SMALL matches nothing, and a
     * null style pairs as (null, ordinal), so both fall through to the default cell via the elvis.
     * Rounded and box VIEW_MORE share one layout. The result is cast to BaseFilterCellView to
     * attach the listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterCellContainerViewHolder(
        ((when(type?.lowercase(Locale.getDefault()) to viewType) {

            "rounded" to FilterType.DEFAULT.ordinal  -> FilterCellViewFactory.createFilterCellView(parent)
            "box" to FilterType.DEFAULT.ordinal  -> {
                LayoutInflater.from(parent.context)
                    .inflate(
                        InstoreLayoutIds.instore_ui_components_core_filter_cell_box_view,
                        parent, false
                    ) as FilterCellView
            }

            "box" to FilterType.SMALL.ordinal  -> {
                LayoutInflater.from(parent.context)
                    .inflate(
                        InstoreLayoutIds.instore_ui_components_core_filter_cell_small_box_view,
                        parent, false
                    ) as FilterCellView
            }

            "box" to FilterType.SMALL_VIEW_MORE.ordinal  -> {
                LayoutInflater.from(parent.context)
                    .inflate(
                        InstoreLayoutIds.instore_ui_components_core_filter_cell_small_view_more_view,
                        parent, false
                    ) as FilterCellView
            }
            "rounded" to FilterType.VIEW_MORE.ordinal  -> {
                LayoutInflater.from(parent.context)
                    .inflate(
                        InstoreLayoutIds.instore_ui_components_core_filter_cell_view_more_view,
                        parent, false
                    ) as FilterCellView
            }

            "box" to FilterType.VIEW_MORE.ordinal  -> {
                LayoutInflater.from(parent.context)
                    .inflate(
                        InstoreLayoutIds.instore_ui_components_core_filter_cell_view_more_view,
                        parent, false
                    ) as FilterCellView
            }
            else -> {null} }?:
        FilterCellViewFactory.createFilterCellView(parent)) as BaseFilterCellView)
            .also { it.attachListener(listener) }
    )
}
