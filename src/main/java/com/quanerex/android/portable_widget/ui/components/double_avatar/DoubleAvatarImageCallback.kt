/*
 * Handles image loading for one side of a double avatar. It acts only when loading fails: it swaps
 * the image view for the thumbnail and gives the thumbnail the avatar's initials.
 */
package com.quanerex.android.portable_widget.ui.components.double_avatar

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.portable_widget.dtos.v2.avatar.SimpleAvatar
import com.quanerex.android.portable_widget.extensions.ViewHelpers

internal class DoubleAvatarImageCallback(
    private val view: CanvasImageView,
    private val thumbnail: AndesThumbnail,
    private val avatar: SimpleAvatar
) : CanvasImageLoadCallback {

    /**
     * Success and loading need no action, because bindAvatar has already made the image view
     * visible before loading starts.
     */
    override fun onSuccess(result: Drawable) {}
    override fun onLoading(placeHolder: Drawable?) {}

    // Falls back to the initials when the image cannot be loaded.
    override fun onError(errorFallback: Drawable?) {
        ViewHelpers.hide(view)
        ViewHelpers.show(thumbnail)

        // With null initials the thumbnail is still shown, but no new asset type is set on it.
        avatar.initials?.let {
            thumbnail.setAssetType(AndesThumbnailAssetType.e(it))
        }
    }
}
