/*
 * Image-load callback for one avatar that swaps the image view for the text thumbnail when loading
 * fails; loading and success need no action.
 */
package com.quanerex.android.wallet.home.utils

import android.graphics.drawable.Drawable
import android.view.View
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.wallet.home.loading.AvatarInfo

class AvatarImageCallback(
    private val view: CanvasImageView,
    private val thumbnail: AndesThumbnail,
    private val avatar: AvatarInfo
) : CanvasImageLoadCallback {
    override fun onLoading(drawable: Drawable?) { /* Not needed */
    }

    override fun onSuccess(result: Drawable) { /* Not needed */
    }

    /**
     * Runs after the image view was made visible by the avatar loader, so hiding it here reverses
     * that choice.
     */
    override fun onError(drawable: Drawable?) {
        view.visibility = View.GONE
        thumbnail.visibility = View.VISIBLE

        // With no text the thumbnail is shown, but its asset type is left as it was.
        avatar.text?.let {
            thumbnail.setAssetType(AndesThumbnailAssetType.e(it))
        }
    }
}
