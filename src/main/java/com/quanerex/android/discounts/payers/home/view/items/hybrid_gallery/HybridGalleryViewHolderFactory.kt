/*
 * Creates a HybridGalleryViewHolder by inflating the hybrid gallery container layout.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory

class HybridGalleryViewHolderFactory: ItemViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup?): ItemViewHolder {
        // The layout is inflated against the parent for its layout params but not attached,
        // leaving the list to add the view.
        val view = LayoutInflater.from(parent?.context)
            .inflate(DiscountsPayersLayouts.discounts_payers_list_hybrid_gallery_container, parent, false)
        return HybridGalleryViewHolder(view)
    }
}
