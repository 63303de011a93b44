/*
 * Shows GenericListItems in a RecyclerView, optionally capped at maxItems rows. Items whose
 * componentType is the timeline type get HistoryItemViewHolder, and all others get ItemViewHolder.
 * Both receive the listener set before the holders are created.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.CallbackDispatcher
import com.quanerex.android.singleplayer.billpayments.databinding.HomeTabPanelGenericItemBinding
import com.quanerex.android.singleplayer.billpayments.databinding.HomeTabPanelHistoryItemBinding

class TabPanelAdapter(items: List<GenericListItem>, val maxItems: Int? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Component type of an item paired with its view type
    companion object {
        /**
         * Any componentType other than the timeline one is treated as view type 1.
         */
        val activityListType = "activity_list_item" to 1
        val activitiesTimelineType = "activities_timeline_item" to 2
    }

    var listener: TabPanelListener? = null
    var tabPanel: CallbackDispatcher? = null
    var items: List<GenericListItem> = items
    /**
     * Starts as a copy of the constructor list, and binding and the row count read from it.
     */
    var visibleItems = items.toList()

    override fun getItemCount(): Int {
        return if (maxItems != null) {
            // For example, maxItems 3 with 5 visible items shows 3 rows, and maxItems 10 with 5
            // shows 5.
            minOf(maxItems, visibleItems.size)
        } else {
            visibleItems.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type is read from items, not visibleItems, so the two lists must line up at each
        // position.
        return if (items[position].componentType == activitiesTimelineType.first)
            activitiesTimelineType.second else activityListType.second
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder returns BaseItemViewHolder subclasses.
        with(holder as BaseItemViewHolder) {
            // Keeps RecyclerView from recycling this holder for another position, so views made
            // visible by bind are not carried over to other rows.
            setIsRecyclable(false)
            bind(visibleItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == activitiesTimelineType.second) {
            val binding = HomeTabPanelHistoryItemBinding
                .bind(inflater.inflate(R.layout.billpayments_home_tab_panel_history_item, parent, false))
            // The listener is captured when the holder is created, so it must be set before the
            // list is laid out.
            HistoryItemViewHolder(binding, listener)
        } else {
            val binding = HomeTabPanelGenericItemBinding
                .bind(inflater.inflate(R.layout.billpayments_home_tab_panel_generic_item, parent, false))
            ItemViewHolder(binding, listener)
        }
    }
}
