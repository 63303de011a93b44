/*
 * Creates purchase carousel view holders. It inflates the carousel layout with attachToRoot false,
 * so the item list attaches the view itself. The inflater is the object returned by u.c(parent,
 * "parent").
 */
package com.quanerex.android.discounts.payers.home.view.items.purchasesCarousel

import android.view.ViewGroup
import com.google.firebase.perf.config.u
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory

/**
 * Factory that creates [com.quanerex.android.discounts.payers.home.view.items.purchasesCarousel.PurchaseCarouselViewHolder] instances.
 * It uses the layout R.layout.discounts_payers_purchase_carousel_layout.
 */
class PurchaseCarouselViewHolderFactory : ItemViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        val view = u.c(parent, "parent")
            .inflate(DiscountsPayersLayouts.discounts_payers_purchase_carousel_layout, parent, false)
        return PurchaseCarouselViewHolder(view)
    }
}
