/*
 * Presenter for the multicontent section that wraps a MulticontentView. It registers itself on the
 * view so that callbacks from the list come back here. Deep links are then routed to openLink or
 * openLinkWithParams, which come from SectionViewHolder.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui

import com.quanerex.android.wallet.home.api.model.Decorators
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.multicontent.core.MultiContentMarker
import com.quanerex.android.wallet.home.sections.multicontent.domain.response.MulticontentResponse
import com.quanerex.android.wallet.home.sections.multicontent.ui.list.MulticontentView

internal class MulticontentSectionPresenter(
    private val listView: MulticontentView
) : SectionViewHolder(listView), DeepLinkHandler, MultiContentMarker {

    /**
     * Runs once at construction, so the view holds a reference back to this presenter for both
     * callbacks before any content is bound.
     */
    init {
        listView.deepLinkHandler = this
        listView.printListener = this
    }

    override fun bindContent(content: HomeContent) {
        val decorators: Decorators? = decorators
        // The cast throws ClassCastException if the content is not a MulticontentResponse.
        // Decorators and sectionId come from the inherited holder state at bind time.
        listView.bindResponse((content as MulticontentResponse), decorators, sectionId)
    }

    override fun resetContent() {
        // Do nothing
    }

    /**
     * The two-argument form sends no event data; the overload below passes it through to
     * openLinkWithParams.
     */
    override fun handleDeepLink(deeplink: String, componentId: String) {
        openLink(deeplink, componentId)
    }

    override fun handleDeepLink(
        deeplink: String,
        componentId: String,
        eventData: Map<String, Any>?
    ) {
        openLinkWithParams(deeplink, componentId, eventData)
    }
}
