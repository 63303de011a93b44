/*
 * Creates an AccessBannerViewHolder for each request. It inflates the access banner container
 * layout against the given parent with attachToRoot false, so the RecyclerView attaches the item
 * view itself.
 */
package com.quanerex.android.discounts.payers.home.view.items.access_banner

import android.view.ViewGroup
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory

class AccessBannerViewHolderFactory : ItemViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        val itemView = com.google.firebase.perf.config.u.c(
            parent,
            "parent"
        ).inflate(
            DiscountsPayersLayouts.discounts_payers_access_banner_container,
            parent,
            false
        )

        return AccessBannerViewHolder(itemView)
    }
}
