package com.quanerex.android.meliplaces_ui.presentation.component.action

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.singleplayer.billpayments.common.extensions.hide
import com.quanerex.android.singleplayer.billpayments.common.extensions.show
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadSuccess

/**
 * Success callback of the icon load in ActionLinkVerticalComponent.configureIcon.
 * Shows the icon, if it exists, in the given thumbnail; otherwise hides the thumbnail.
 * @param thumbnail: the [AndesThumbnail] that shows the icon.
 *
 * @see ActionLinkVerticalComponent.configureIcon
 */
internal class ActionLinkVerticalIconListener(
    private val thumbnail: AndesThumbnail
) : (ImageLoadSuccess) -> Unit {

    override operator fun invoke(result: ImageLoadSuccess) {
        val drawable = result.drawable
        // The thumbnail is shown before the image is set. A null drawable hides it, matching what
        // the error callback does on failure.
        if (drawable != null) {
            thumbnail.show()
            thumbnail.setImage(drawable)

        } else {
            thumbnail.hide()
        }
    }
}
