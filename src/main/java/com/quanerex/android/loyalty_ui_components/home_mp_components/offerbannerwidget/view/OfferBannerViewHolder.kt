/*
 * Binds an offer banner response to its inflated layout. It draws the banner, tags the actionable
 * container with a fixed section id plus the response's component id and event data, and wires the
 * chevron to the action link.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.offerbannerwidget.view

import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.SwitchLambda
import com.quanerex.android.home_mp_components.databinding.OfferBannerBinding
import com.quanerex.android.loyalty_ui_components.home_mp_components.offerbannerwidget.model.OfferBannerResponse
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder

class OfferBannerViewHolder(val binding: OfferBannerBinding) : SectionViewHolder(binding.root) {

    val helper = OfferBannerWidgetView()
    override fun resetContent() {}

    override fun bindContent(model: HomeContent) {
        // Unchecked cast: any other HomeContent type throws ClassCastException, so this holder
        // only works for offer banner content.
        val offerBanner = model as OfferBannerResponse
        binding.offerBannerView.setupOfferBanner(offerBanner)

        val componentId = offerBanner.componentId
        val data = offerBanner.data
        val container = binding.actionableContainer
        container.setSectionId("loyalty_level_6")
        container.setComponentId(componentId)
        container.setEventData(data)

        val link = offerBanner.actionModel?.link
        // Receives the same component id and event data that the container was given above.
        val onChevronClick = SwitchLambda(this, offerBanner.componentId, offerBanner.data, 6)
        binding.offerBannerView.setupActionChevron(link, onChevronClick)
    }

    companion object {
        const val VERSION = 0
    }
}
