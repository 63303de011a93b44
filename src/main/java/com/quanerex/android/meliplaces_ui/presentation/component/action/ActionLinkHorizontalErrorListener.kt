package com.quanerex.android.meliplaces_ui.presentation.component.action

import android.widget.ImageView
import com.quanerex.android.singleplayer.billpayments.common.extensions.hide
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadError

/**
 * Error callback of the icon load in ActionLinkHorizontalComponent.configureIcon.
 * Hides the icon view.
 * @param imgView: the [ImageView] that shows the icon.
 *
 * @see ActionLinkHorizontalComponent.configureIcon
 */
internal class ActionLinkHorizontalErrorListener(
    private val imgView: ImageView
) : (ImageLoadError) -> Unit {

    /**
     * Same outcome as a null drawable on success, so a failure and a missing icon look alike.
     */
    override operator fun invoke(error: ImageLoadError) {
        imgView.hide()
    }
}
