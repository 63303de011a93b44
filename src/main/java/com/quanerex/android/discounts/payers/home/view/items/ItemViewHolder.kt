/*
 * Base RecyclerView holder for home list items. Subclasses bind an ItemModel and supply the view
 * used for tracking. The listener fields are assigned from outside and may stay null. updateItem
 * replaces one entry in the adapter's current list and submits the copy.
 */
package com.quanerex.android.discounts.payers.home.view.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.recycler.HomeRecyclerState
import com.quanerex.android.discounts.payers.home.state.Restorable
import com.quanerex.android.discounts.payers.home.tracking.listener.ErrorTrackingListener
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener
import com.quanerex.android.discounts.payers.home.view.ui.HomeEventsMarker

abstract class ItemViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    @JvmField
    var trackingListener: TapListener? = null

    @JvmField
    var itemTrackingListener: PrintListener? = null

    @JvmField
    var printListener: ErrorTrackingListener? = null

    @JvmField
    var uiListener: HomeEventsMarker? = null

    /**
     * lateinit, so it must be assigned before updateItem runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HomeRecyclerState

    abstract fun bind(item: ItemModel)

    abstract fun getTrackedView(): View

    /**
     * Null by default, meaning the subclass offers no separate printable view.
     */
    open fun getPrintableView(): View? = null

    fun updateItem(item: ItemModel, recyclerState: Restorable) {
        // Acts only while the item's position still matches this holder's adapter position. For
        // example, with item.position 3, entry 3 is removed and the new item inserted at index 3,
        // so the list size is unchanged. A holder now at another position does nothing.
        if (item.position == adapterPosition) {
            recyclerState.restore()
            val list: MutableList<ItemModel> = adapter.currentList.toMutableList()
            list.removeAt(item.position)
            list.add(item.position, item)
            adapter.submitList(list)
        }
    }
}
