/*
 * Fills a CarouselView from a CrossSellingResponse and keeps the view's visibility and sizing in
 * step with that content. At construction it registers itself with the view, so deep links and
 * carousel clicks come back to this holder. bindContent picks the card container height and pager
 * top margin depending on whether a header exists. It then shows only the active items and hides
 * the whole section when there are none. resetContent puts the placeholder layouts back until the
 * next bind.
 */
package com.quanerex.android.wallet.home.sections.carousel.view

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.content.res.Resources
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.carousel.model.CrossSellingResponse

class CarouselSection(val carouselView: CarouselView) :
    SectionViewHolder(carouselView), DeepLinkHandler, CarouselCallback {

    /**
     * Registers this holder before any bind, so every link or click raised inside the view reaches
     * handleDeepLink or the carousel callback.
     */
    init {
        carouselView.setDeepLinkHandler(this)
        carouselView.setCarouselClickListener(this)
    }

    private val viewMapper = CarouselUtils()

    override fun bindContent(sectionContent: HomeContent) {
        val content = sectionContent as CrossSellingResponse
        if (content == null) {
            carouselView.visibility = View.GONE
            carouselView.cardBinding.layout.visibility = View.GONE
        } else {
            val header = content.header
            if (header != null) {
                carouselView.frontImageBinding.layout.visibility = View.GONE
                carouselView.headerBinding.layout.visibility = View.VISIBLE
                carouselView.setCarouselHeader(header)

                val cardBinding = carouselView.cardBinding
                // A header uses the taller container dimension, and its absence uses the
                // min-height one, so the card area grows only when a header takes space.
                cardBinding.layout.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    carouselView.resources.getDimensionPixelSize(DimenIds.wallet_home_sections_carousel_container_height)
                )
                // Leaves room for the header above the carousel
                val viewPager = cardBinding.viewPager
                val pagerParams = viewPager.layoutParams as ViewGroup.MarginLayoutParams
                // Converts 56 dp to pixels with the system density: at density 2.0 the top margin
                // is 112 px.
                pagerParams.topMargin = (56 * Resources.getSystem().displayMetrics.density).toInt()
                // Reassigning layoutParams, not just mutating them, makes the pager apply the new
                // margin on its next layout.
                viewPager.layoutParams = pagerParams

                carouselView.frontImageBinding.layout.visibility = View.GONE
                carouselView.headerBinding.layout.visibility = View.VISIBLE
            } else {
                val cardBinding = carouselView.cardBinding
                cardBinding.layout.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    carouselView.resources.getDimensionPixelSize(DimenIds.wallet_home_sections_carousel_container_min_height)
                )
                val viewPager = cardBinding.viewPager
                val pagerParams = viewPager.layoutParams as ViewGroup.MarginLayoutParams
                // Without a header only a 10 dp gap remains: at density 3.0 that is 30 px.
                pagerParams.topMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()
                viewPager.layoutParams = pagerParams

                carouselView.frontImageBinding.layout.visibility = View.GONE
                carouselView.headerBinding.layout.visibility = View.GONE
            }
            // A null item list and a list with no active entries both hide the section. With three
            // items and one active, the carousel shows a single card.
            content.items
                ?.filter { it.active }
                ?.let {
                    if (it.isEmpty()) {
                        carouselView.visibility = View.GONE
                        carouselView.cardBinding.layout.visibility = View.GONE
                    } else {
                        // Once real cards exist, the background placeholder is hidden so it does
                        // not show behind the pager.
                        carouselView.backgroundImageBinding.layout.visibility = View.GONE
                        carouselView.setCarouselList(it)

                        val cardBinding = carouselView.cardBinding

                        cardBinding.viewPager.visibility = View.VISIBLE
                        cardBinding.layout.visibility = View.VISIBLE
                        carouselView.visibility = View.VISIBLE

                    }
                }
                ?: run {
                    carouselView.visibility = View.GONE
                    carouselView.cardBinding.layout.visibility = View.GONE
                }
        }
        // The section id is set on every path, including when the section ends up hidden.
        carouselView.setSectionId(getSectionId())
    }

    /**
     * Undoes what a bind shows: the header and pager are hidden, and the front and background
     * placeholders are shown again.
     */
    override fun resetContent() {
        carouselView.headerBinding.layout.visibility = View.GONE
        carouselView.cardBinding.viewPager.visibility = View.GONE
        carouselView.frontImageBinding.layout.visibility = View.VISIBLE
        carouselView.backgroundImageBinding.layout.visibility = View.VISIBLE
    }

    /**
     * Passes the link and component id straight to openLink. The overload below also passes a
     * nullable params map on.
     */
    override fun handleDeepLink(deeplink: String, componentId: String) = openLink(deeplink, componentId)

    override fun handleDeepLink(deeplink: String, componentId: String, params: Map<*, *>?) =
        openLinkWithParams(deeplink, componentId, params)
}
