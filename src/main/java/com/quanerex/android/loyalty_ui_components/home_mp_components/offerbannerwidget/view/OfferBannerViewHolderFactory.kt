/*
 * Creates offer banner view holders by inflating the item layout and binding it.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.offerbannerwidget.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.home_mp_components.R
import com.quanerex.android.home_mp_components.databinding.OfferBannerBinding
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory

class OfferBannerViewHolderFactory : SectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        // The parent supplies layout params, while attachToRoot set to false leaves adding the
        // view to the caller.
        val itemBinding = OfferBannerBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.loyalty_ui_components_offer_banner_widget_item, parent, false
            )
        )
        return OfferBannerViewHolder(itemBinding)
    }
}
