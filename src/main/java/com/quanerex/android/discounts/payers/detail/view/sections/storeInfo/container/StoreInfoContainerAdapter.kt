/*
 * Shows a list of ItemsStoreInfo as RecyclerView cards, one per item. Each bind hands the item at
 * that position to the holder's presenter, which fills the card. The card count is the list size,
 * so an empty list shows no cards.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.container

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.databinding.StoreInfoContainerBinding
import com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.ItemsStoreInfo

/**
 * Class that paint the main container for a set of store info rows
 */

internal class StoreInfoContainerAdapter(
    val items: MutableList<ItemsStoreInfo> = mutableListOf(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.count()

    /**
     * The cast holds because onCreateViewHolder only ever creates StoreInfoContainerViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemStoreInfo = items[position]
        (holder as StoreInfoContainerViewHolder).presenter.setItemAt(itemStoreInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreInfoContainerViewHolder {
        // The layout is inflated without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        val binding = StoreInfoContainerBinding.bind(LayoutInflater.from(parent.context).inflate(DiscountsPayersLayouts.discounts_payers_store_info_main_container, parent, false))
        return StoreInfoContainerViewHolder(binding)
    }
}
