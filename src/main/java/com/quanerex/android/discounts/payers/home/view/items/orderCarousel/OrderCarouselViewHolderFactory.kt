/*
 * Inflates the orders carousel layout unattached, using the parent only for its context and layout
 * params. The result is wrapped in an OrderCarouselViewHolder, which looks up the carousel view by
 * id.
 */
package com.quanerex.android.discounts.payers.home.view.items.orderCarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory

internal class OrderCarouselViewHolderFactory : ItemViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return OrderCarouselViewHolder(
            layoutInflater.inflate(
                R.layout.discounts_payers_orders_carousel_layout,
                parent,
                false
            )
        )
    }
}
