package com.quanerex.android.meliplaces_ui.presentation.component.action

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.singleplayer.billpayments.common.extensions.hide
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadError

/**
 * Error callback of the icon load in ActionLinkVerticalComponent.configureIcon.
 * Hides the thumbnail.
 * @param thumbnail: the [AndesThumbnail] that shows the icon.
 *
 * @see ActionLinkVerticalComponent.configureIcon
 */
internal class ActionLinkVerticalErrorListener(
    private val thumbnail: AndesThumbnail
) : (ImageLoadError) -> Unit {

    /**
     * Same outcome as a null drawable on success, so a failed load and a missing icon look alike.
     */
    override operator fun invoke(error: ImageLoadError) {
        thumbnail.hide()
    }
}
