/*
 * Creates banner rows by inflating the banner tooltip container layout under the given parent. It
 * wraps the result in a BannerViewHolder, which does all of the binding.
 */
package com.quanerex.android.discounts.payers.home.view.items.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory

class BannerViewFactory : ItemViewHolderFactory {
    override fun create(parent: ViewGroup): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.discounts_payers_banner_tooltip_container, parent, false)
        return BannerViewHolder(itemView)
    }
}
