/*
 * Builds the order status section's view holder by inflating its layout against the parent,
 * without attaching it, and then wrapping the inflated view.
 */
package com.quanerex.android.instore.home.sections.oderStatus.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.instore.home.sections.LayoutIds
import com.quanerex.android.instore.home.sections.oderStatus.view.OrderCarouselImp
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory

class OrderCarouselViewHolderFactory : SectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder =
        run {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false uses the parent only for layout parameters and leaves attaching the
            // view to the caller.
            val carousel = inflater.inflate(
                LayoutIds.instore_home_sections_order_status,
                parent,
                false
            )
            // The layout's root must be an OrderCarouselImp, or this cast throws.
            val carouselView = carousel as OrderCarouselImp
            OrderCarouselViewHolder(carouselView)
        }
}
