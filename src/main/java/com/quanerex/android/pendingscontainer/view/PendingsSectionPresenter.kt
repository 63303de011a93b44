/*
 * Binds a PendingsSectionResponse into a PendingsView and acts as that view's deep link handler
 * and click listener. bindContent maps the response twice through MarkerSectionMapper. The header
 * and the item list are shown only when each step yields data; otherwise the section is hidden.
 */
package com.quanerex.android.pendingscontainer.view

import android.view.View
import com.quanerex.android.pendingscontainer.MarkerSectionMapper
import com.quanerex.android.pendingscontainer.response.PendingsSectionResponse
import com.quanerex.android.pendingscontainer.view.viewmanager.PendingsViewManagerUtils
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.api.view.HomeSectionViewHolder

internal class PendingsSectionPresenter(private val pendingsView: PendingsView) :
    HomeSectionViewHolder<PendingsSectionResponse>(pendingsView),
    DeepLinkHandler, PendingsViewActions {

    /**
     * This runs before viewTracker is created, because Kotlin runs initializers in declaration
     * order, and registers this presenter so row taps and the view-more click reach it.
     */
    init {
        pendingsView.setDeepLinkHandler(this)
        pendingsView.setPendingsClickListener(this)
    }

    private val viewTracker = PendingsViewManagerUtils()

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun bindContent(model: PendingsSectionResponse) {
        pendingsView.setSectionId(sectionId)
        val rowsSection = MarkerSectionMapper.map(model)
        // If either mapping returns null, or the list comes back empty, the section is hidden. For
        // example, a section with a header but zero items hides the whole view.
        if (rowsSection != null) {
            pendingsView.setViewMoreActionableData()
            rowsSection.header?.let { header ->
                pendingsView.setPendingsHeader(header)
            } ?: run {
                pendingsView.binding.pendingsTitleContainer.visibility = View.GONE
            }
            val pendingItems = MarkerSectionMapper.map(rowsSection)?.items
            if (pendingItems != null) {
                if (pendingItems.isEmpty()) {
                    hideSection()
                } else {
                    pendingsView.visibility = View.VISIBLE
                    pendingsView.setPendingsList(
                        pendingItems,
                        decorators = decorators
                    )
                }
            } else {
                hideSection()
            }
        } else {
            hideSection()
        }
    }


    /**
     * View.post queues the separator removal on the view's message queue, so it runs after the
     * current bind finishes.
     */
    internal fun hideSection() {
        pendingsView.visibility = View.GONE
        pendingsView.post(
            SeparatorRemovalTask(this, DEFAULT_VIEW_TYPE)
        )
    }

    override fun resetContent() { /* No-Op */
    }

    override fun handleDeepLink(deeplink: String, sectionId: String) {/* No-Op */
    }

    override fun handleDeepLink(deeplink: String, sectionId: String, trackingKeys: Map<String, String?>) {/* No-Op */
    }

    /**
     * Only this overload does any work. The view-more click passes "view_more" as componentId, so
     * that click always goes through openLinkWithExtras, and only calls with both ids empty launch
     * the link directly.
     */
    override fun handleDeepLink(
        deeplink: String,
        sectionId: String,
        componentId: String,
        trackingKeys: Map<String, String?>
    ) {
        if (sectionId.isEmpty() && componentId.isEmpty()) {
            DeepLinkNavigator.launch(pendingsView.context, deeplink, null)
        } else {
            openLinkWithExtras(deeplink, sectionId, componentId, trackingKeys)
        }
    }
}
