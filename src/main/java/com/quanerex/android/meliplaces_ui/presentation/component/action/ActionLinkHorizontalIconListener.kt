package com.quanerex.android.meliplaces_ui.presentation.component.action

import android.widget.ImageView
import com.quanerex.android.singleplayer.billpayments.common.extensions.hide
import com.quanerex.android.singleplayer.billpayments.common.extensions.show
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadSuccess

/**
 * Success callback of the icon load in ActionLinkHorizontalComponent.configureIcon.
 * Shows the icon, if it exists, in the given view; otherwise hides the view.
 * @param imgView: the [ImageView] that shows the icon.
 *
 * @see ActionLinkHorizontalComponent.configureIcon
 */
internal class ActionLinkHorizontalIconListener(
    private val imgView: ImageView
) : (ImageLoadSuccess) -> Unit {

    override operator fun invoke(result: ImageLoadSuccess) {
        val drawable = result.drawable
        // The view is shown before the drawable is set. A null drawable hides the view, so a
        // missing icon looks the same as a failed load.
        if (drawable != null) {
            imgView.show()
            imgView.setImageDrawable(drawable)

        } else {
            imgView.hide()
        }
    }
}
