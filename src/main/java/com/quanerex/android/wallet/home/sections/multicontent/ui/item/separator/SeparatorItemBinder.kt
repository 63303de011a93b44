/*
 * Binds a SeparatorModel onto a SeparatorItemView. The generic item is cast, and then internal
 * insets, external insets and color are each applied only when the model provides them. Any field
 * the model leaves out keeps whatever the view already holds, which may be values from an earlier
 * bind. The view multiplies inset values by the screen density.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.separator

import android.graphics.Color
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentViewHolder
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.TypedItem
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.separator.SeparatorModel

/**
 * View holder for a separator item.
 *
 * @param separatorItemView the separator item view.
 */
class SeparatorItemBinder(val separatorItemView: SeparatorItemView) : MulticontentViewHolder(separatorItemView) {

    override fun bind(
        item: TypedItem,
        deepLinkHandler: DeepLinkHandler,
        sectionId: String,
        componentId: String?
    ) {
        // The cast is unchecked, so any other TypedItem throws ClassCastException here.
        val separator = item as SeparatorModel
        with(separatorItemView) {
            separator.insets?.internal?.let { internal ->
                setInternalInsets(
                    top = internal.top,
                    bottom = internal.bottom,
                    right = internal.right,
                    left = internal.left)
            }

            separator.insets?.external?.let { external ->
                setExternalInsets(
                    top = external.top,
                    bottom = external.bottom,
                    right = external.right,
                    left = external.left)
            }

            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException for other strings; nothing here catches it.
            separator.color?.let { color ->
                setColor(Color.parseColor(color))
            }
        }
    }
}
