/*
 * Binds a first-time-use card model onto an FtuItemView. The optional title and icon are shown or
 * hidden, the chevron badge follows the model's flag, and any link is wired to the shared
 * deep-link handler. Tracking ids and event data are set on every bind, with fallbacks for blank
 * ids and absent data.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.ftu

import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountViewHolder
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.ftu.FTUCardModel

class FtuItemPresenter(val view: FtuItemView): SubaccountViewHolder<FTUCardModel>(view) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private val tracker by lazy { TrackerText() }

    override fun bind(item: FTUCardModel, deepLinkHandler: DeepLinkHandler, sectionId: String, componentId: String?) {
        val ftuCard = item
        tracker.also {
            with(view) {
                // also returns its receiver, so the hide branch runs only when the field is null.
                ftuCard.title?.also { showTitle(it) } ?: hideTitle()
                ftuCard.icon?.also { showIcon(it, ftuCard.chevron) } ?: hideIcon()
                setBadgeVisible(ftuCard.chevron)
                // A null accessibility text or link leaves the view's earlier description or click
                // listener untouched.
                ftuCard.accessibilityText?.also { setAccessibilityTitle(it) }
                ftuCard.link?.also { setDeeplinkHandler(it, deepLinkHandler) }

                val compId = if (componentId.isNullOrBlank()) "me_no_id" else componentId
                val section = if (sectionId.isNullOrBlank()) "no_section_id" else sectionId
                ftuCard.eventData?.let {
                    setComponentId(compId)
                    setSectionId(section)
                    setEventData(it)
                } ?: run {
                    setComponentId(compId)
                    setSectionId(section)
                    setEventData(HashMap())
                }
            }
        }
    }
}
