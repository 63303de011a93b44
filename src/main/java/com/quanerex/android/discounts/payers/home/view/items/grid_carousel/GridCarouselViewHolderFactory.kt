/*
 * Creates GridCarouselViewHolder instances by inflating the grid carousel wrapper layout against
 * the parent without attaching it, because the RecyclerView attaches item views itself.
 */
package com.quanerex.android.discounts.payers.home.view.items.grid_carousel

import android.view.ViewGroup
import com.google.firebase.perf.config.u
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory

class GridCarouselViewHolderFactory : ItemViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        val view = u.c(parent, "parent").inflate(
            DiscountsPayersLayouts.discounts_payers_list_grid_carousel_wrapper,
            parent,
            false
        )
        return GridCarouselViewHolder(view)
    }
}
