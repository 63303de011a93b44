/*
 * Creates landing rows by inflating the container layout without attaching it, because the
 * RecyclerView adds the row itself. Passing the parent still lets the layout's parameters resolve
 * against it.
 */
package com.quanerex.android.discounts.payers.home.view.items.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory

class LandingViewHolderFactory : ItemViewHolderFactory {
    public override fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            DiscountsPayersLayouts.discounts_payers_list_landing_container,
            parent,
            false
        )

        return LandingViewHolder(view)
    }
}
