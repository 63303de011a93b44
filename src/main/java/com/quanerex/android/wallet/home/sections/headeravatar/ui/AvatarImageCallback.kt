/*
 * Sets the avatar thumbnail's asset according to the stage of an image load. While the image
 * loads, it shows the placeholder drawable. On success, it shows the loaded drawable. On failure,
 * it shows the initials if they are not blank, and the placeholder otherwise. Each callback only
 * calls setAssetType, so the last callback to run decides what stays visible.
 */
package com.quanerex.android.wallet.home.sections.headeravatar.ui

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables

class AvatarImageCallback(
    private val holder: HeaderAvatarViewHolder,
    private val initialLetters: String?,
    private val thumbnail: AndesThumbnail
) : CanvasImageLoadCallback {

    override fun onLoading(drawable: Drawable?) {
        with(thumbnail) {
            // If getDrawable returns null for the placeholder, the thumbnail keeps whatever asset
            // it already had.
            AppCompatResources.getDrawable(this.context, WalletHomeSectionsDrawables.wallet_home_sections_avatar_placeholder)
                ?.let { this.setAssetType(AndesThumbnailAssetType.c(it)) }
        }
    }

    override fun onSuccess(result: Drawable) {
        result?.let {
            val assetType = AndesThumbnailAssetType.c(it)
            thumbnail.setAssetType(assetType)
        }
    }

    // Falls back to the initials, or to the placeholder when there are none.
    override fun onError(drawable: Drawable?) {
        val letters = initialLetters
        if (!letters.isNullOrBlank()) {
            thumbnail?.setAssetType(AndesThumbnailAssetType.e(letters))
        } else {
            AppCompatResources.getDrawable(
                thumbnail.context,
                WalletHomeSectionsDrawables.wallet_home_sections_avatar_placeholder
            )?.let { AndesThumbnailAssetType.c(it) }?.let {
                thumbnail.setAssetType(it)
            }
        }
    }
}
