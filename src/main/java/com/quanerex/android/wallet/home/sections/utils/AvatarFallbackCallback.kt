/*
 * When the avatar image fails to load, hides the CanvasImageView and shows the AndesThumbnail in
 * its place, filling it from the avatar's initial letters when they exist. The loading and success
 * callbacks do nothing, so visibility changes only on error.
 */
package com.quanerex.android.wallet.home.sections.utils

import android.graphics.drawable.Drawable
import android.view.View
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.wallet.home.sections.headeravatar.domain.Avatar

internal class AvatarFallbackCallback(
    private val imageView: CanvasImageView,
    private val thumbnail: AndesThumbnail,
    private val avatar: Avatar?
) : CanvasImageLoadCallback {

    override fun onError(drawable: Drawable?) {
        imageView.visibility = View.GONE
        thumbnail.visibility = View.VISIBLE
        val letters = avatar?.initialLetters
        // A null avatar or null letters still shows the thumbnail, but leaves its current asset
        // unchanged.
        if (letters != null) {
            thumbnail.setAssetType(AndesThumbnailAssetType.e(letters))
        }
    }

    override fun onLoading(drawable: Drawable?) {}
    override fun onSuccess(result: Drawable) {}
}
