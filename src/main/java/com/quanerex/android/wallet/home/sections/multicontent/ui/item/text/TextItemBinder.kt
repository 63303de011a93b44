/*
 * Binds a TextModel onto a TextItemView. A model without labels hides the view with GONE, so it
 * takes no layout space. A model with labels makes the view visible, applies any insets and stores
 * the deep-link handler. It then picks the target TextView by alignment, writes the label text,
 * and stores the tracking ids and event data that the view hands to the handler when a link is
 * tapped.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text

import android.view.View
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentViewHolder
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.TypedItem
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextModel

/**
 * View holder for a text item.
 *
 * @param textItemView the text item view.
 */
class TextItemBinder(val textItemView: TextItemView) : MulticontentViewHolder(textItemView) {

    @Suppress("FoldInitializerAndIfToElvis")
    override fun bind(
        item: TypedItem,
        deepLinkHandler: DeepLinkHandler,
        sectionId: String,
        componentId: String?
    ) {
        val textModel = item as TextModel
        with(textItemView) {
            if (textModel.hasLabels()) {
                visibility = View.VISIBLE
                textModel.insets?.internal?.let { internal ->
                    setInternalInsets(
                        top = internal.top,
                        bottom = internal.bottom,
                        right = internal.right,
                        left = internal.left)
                }

                textModel.insets?.external?.let { external ->
                    setExternalInsets(
                        top = external.top,
                        bottom = external.bottom,
                        right = external.right,
                        left = external.left)
                }

                setDeeplinkHandler(deepLinkHandler)
                // This must run before setLabel, because setAlignment chooses which TextView
                // setLabel writes into.
                setAlignment(textModel.alignment)
                setLabel(textModel)

                val nonNullEventData = textModel.eventData
                // A null or blank componentId becomes "me_no_id". A blank sectionId becomes
                // "no_section_id"; for example, "  " gives "no_section_id".
                val cid = if (componentId.isNullOrBlank()) "me_no_id" else componentId
                val sid = sectionId.ifBlank { "no_section_id" }
                if (nonNullEventData == null) {
                    this.componentId = cid
                    this.sectionId = sid
                    // The empty map replaces any event data left from the item this recycled view
                    // showed before.
                    this.eventData = HashMap()
                } else {
                    this.componentId = cid
                    this.sectionId = sid
                    this.eventData = nonNullEventData
                }
            } else {
                visibility = View.GONE
            }
        }
    }
}
