/*
 * Fills one store info card from an ItemsStoreInfo by setting its accessibility description and
 * nesting a vertical list of its rows. It reaches the views by casting its view to
 * StoreInfoContainerViewHolder.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.container

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.ItemsStoreInfo
import com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.row.RowStoreInfoAdapter

/**
 * Presenter of StoreInfoContainerViewHolder
 */
class StoreInfoContainerPresenter(
    val view: StoreInfoContainerView
) {

    fun setItemAt(itemStoreInfo: ItemsStoreInfo) {
        val accessibilityDescription = itemStoreInfo.accessibilityDescription
        val holder = view as StoreInfoContainerViewHolder
        // When the description is null, the container keeps whatever description it already had.
        if (accessibilityDescription != null) {
            holder.binding.container.contentDescription = accessibilityDescription
        }
        val rows = itemStoreInfo.rows
        // Every bind sets a new layout manager and a new RowStoreInfoAdapter, so the nested list
        // always shows the rows of the latest item.
        with(holder.binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = RowStoreInfoAdapter(rows)
        }
    }
}
