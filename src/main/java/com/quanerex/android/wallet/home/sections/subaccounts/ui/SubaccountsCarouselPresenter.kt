/*
 * Presents the subaccounts carousel section by wrapping a SubaccountsView, handing each
 * SubaccountsResponse to it with the section id, and receiving the view's taps back through the
 * handleDeepLink overloads. The constructor registers the presenter with the view as both
 * deep-link handler and print listener, so the view must exist before the presenter does. The
 * overload that takes a tracking id treats 'scroll-to' links as in-page navigation: it publishes a
 * section event and scrolls the host fragment to the matching item instead of opening the link.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui

import android.net.Uri
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubAccountCoreMarker
import com.quanerex.android.wallet.home.sections.subaccounts.domain.response.SubaccountsResponse
import com.quanerex.android.wallet.home.sections.subaccounts.ui.list.SubaccountsView
import com.quanerex.android.wallet.home.ui.home.BaseFragment

class SubaccountsCarouselPresenter(private val carouselView: SubaccountsView) : SectionViewHolder<SubaccountsResponse>(carouselView), DeepLinkHandler, SubAccountCoreMarker {

    init {
        carouselView.setDeepLinkHandler(this)
        carouselView.printListener = this
    }

    override fun bindContent(response: SubaccountsResponse) {
        carouselView.bindResponse(response, sectionId)
    }

    /**
     * Does nothing, so a reset leaves the view as it is.
     */
    override fun resetContent() {}

    override fun handleDeepLink(deeplink: String, componentId: String) {
        openLink(deeplink, componentId)
    }

    override fun handleDeepLink(deeplink: String, componentId: String, map: Map<String, String>?) {
        openLinkWithParams(deeplink, componentId, map)
    }

    override fun handleDeepLink(deeplink: String, componentId: String, trackingId: String, eventData: Map<String, String>?) {
        if (deeplink.matches(Regex(".*[^a-zA-Z0-9-_.~].*")) && deeplink.contains("scroll-to")) {
            // With no adapter attached, a scroll link is dropped and nothing opens.
            itemAdapter?.let { adapter ->
                if (deeplink.matches(Regex(".*[^a-zA-Z0-9-_.~].*")) && deeplink.contains("scroll-to")) {
                    DeepLinkNavigator(itemView.context).publishSectionEvent(deeplink, sectionId, trackingId, eventData)
                    val eventId = Uri.parse(deeplink).getQueryParameter("scroll-to")
                    // The id comes only from the query parameter, so it is null when 'scroll-to'
                    // appears only in the path.
                    val position = adapter.findPositionById(eventId)
                    (adapter.fragment as BaseFragment).scrollToPosition(position)
                } else {
                    adapter.findPositionById(deeplink).also {
                        (adapter.fragment as BaseFragment).scrollToPosition(it)
                    }
                }
            }
        } else {
            openLinkWithExtras(deeplink, componentId, trackingId, eventData)
        }
    }
}
