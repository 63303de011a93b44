/*
 * Connects an AdsCarouselView to an AdsCarouselViewModel: bindContent hands the response to the
 * view model, whose item LiveData then feeds setCarouselList. Any visibilityState emission,
 * whatever its value, makes the view remove a leading advertising item. The holder also serves as
 * the view's deep-link handler and click listener, and only the two overloads without an extra
 * argument open the link.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom

import com.quanerex.android.merch_realestates.dismisscontent.utils.DismissViewUtils
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.adcarouselcustom.listener.CarouselListener
import com.quanerex.android.wallet.home.sections.adcarouselcustom.model.AdCarouselResponse
import com.quanerex.android.wallet.home.sections.adcarouselcustom.viewmodel.AdsCarouselViewModel

internal class AdsCarouselViewHolder constructor(
    val carouselView: AdsCarouselView,
    val viewModel: AdsCarouselViewModel
) : SectionViewHolder(carouselView), DeepLinkHandler, CarouselListener {
    init {
        // If no lifecycle owner is found for the view, no observers are registered and view-model
        // updates never reach the carousel.
        DismissViewUtils.findLifecycleOwner(carouselView)?.let { lifecycleOwner ->
            viewModel.adCarouselItem.observe(lifecycleOwner, carouselView::setCarouselList)
            viewModel.visibilityState.observe(lifecycleOwner) { onShouldDismiss() }
        }
        carouselView.setDeepLinkHandler(this)
        carouselView.setCarouselClickListener(this)
    }

    public override fun bindContent(model: HomeContent) {
        model as AdCarouselResponse
        viewModel.bind(model)
        // The view model receives the response before the view gets the base class's section id.
        carouselView.setSectionId(sectionId)
    }

    private fun onShouldDismiss() {
        carouselView.onAdsItemRemoved()
    }

    override fun resetContent() {
        // Do Nothing
    }

    override fun handleDeepLink(deeplink: String?, componentId: String?, extra: String?, map: Map<*, *>?) {
        // No-op
    }

    override fun handleDeepLink(deeplink: String, componentId: String) {
        openLink(deeplink, componentId)
    }

    override fun handleDeepLink(deeplink: String, componentId: String, map: Map<*, *>?) {
        openLinkWithParams(deeplink, componentId, map)
    }
}
