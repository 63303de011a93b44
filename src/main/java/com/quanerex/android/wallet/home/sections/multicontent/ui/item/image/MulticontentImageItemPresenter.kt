/*
 * Binds an image item of the multicontent list to a MulticontentImageView. The item is hidden when
 * it has no images. Otherwise it is shown, its internal insets become padding and its external
 * insets become margins, and then the images are bound. Inset groups that are missing leave the
 * view's current values in place.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.image

import android.view.View
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentViewHolder
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.TypedItem
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.image.ImageModel

internal class MulticontentImageItemPresenter(private val view: MulticontentImageView) :
    MulticontentViewHolder(view) {

    override fun bind(
        item: TypedItem,
        deepLinkHandler: DeepLinkHandler,
        sectionId: String,
        nestedSectionId: String?
    ) {
        // The cast throws ClassCastException for any TypedItem that is not an ImageModel.
        with(item as ImageModel) {
            when (hasImages()) {
                false -> view.visibility = View.GONE
                true -> {
                    // Visibility is set on every bind in both branches, so a view that was hidden
                    // earlier is shown again when images arrive.
                    view.visibility = View.VISIBLE
                    // The arguments go in top, bottom, right, left order, matching the parameter
                    // order of the view's setters.
                    insets?.internal?.let { internal ->
                        view.setInternalInsets(
                            internal.top,
                            internal.bottom,
                            internal.right,
                            internal.left
                        )
                    }
                    insets?.external?.let { external ->
                        view.setExternalInsets(
                            external.top,
                            external.bottom,
                            external.right,
                            external.left
                        )
                    }
                    // Runs after the insets are applied; sectionId and nestedSectionId are passed
                    // through unchanged.
                    view.bindItem(item, sectionId, nestedSectionId, eventData)
                }
            }
        }
    }
}
