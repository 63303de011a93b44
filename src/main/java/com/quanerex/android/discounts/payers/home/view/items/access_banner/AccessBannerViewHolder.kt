/*
 * Binds an AccessBannerModel to the AccessBannerView taken from the item layout. It registers this
 * holder as the banner click listener and copies the model's banners and tracking into the view's
 * tracking holder.
 */
package com.quanerex.android.discounts.payers.home.view.items.access_banner

import android.view.View
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.access_banner.AccessBannerModel
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.home.view.items.access_banner.view.AccessBannerView

class AccessBannerViewHolder(
    itemView: View
) : ItemViewHolder(itemView),
    AccessBannerItem {

    private val bannerView: AccessBannerView = itemView.findViewById(PayersViewIds.access_banner)

    override fun bind(item: ItemModel) {
        // Casting to a nullable type still throws ClassCastException for a non-null item of
        // another model type.
        val bannerModel = item as AccessBannerModel?
        bannerView.run {
            // Set before setBanners so newly built banner items pick up this listener.
            setClickListener(this@AccessBannerViewHolder)
            bannerModel?.let {
                val banners = it.banners
                // An empty list leaves any previously built banner views in place, while the
                // tracking is still replaced.
                if (banners.isNotEmpty()) trackingHolder.view.setBanners(banners)
                trackingHolder.tracking = it.tracking
            }
        }
    }

    override fun getTrackedView(): View = bannerView
}
