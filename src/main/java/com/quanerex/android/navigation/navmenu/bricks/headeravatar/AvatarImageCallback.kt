/*
 * Gets the result of the avatar preload that HeaderAvatarViewBuilder.bind starts through
 * CanvasManager when the avatar has a non-blank image URL. Each outcome sets the thumbnail's asset
 * type directly. Loading notifications change nothing.
 */
package com.quanerex.android.navigation.navmenu.bricks.headeravatar

import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.ui_sections.DrawableResources

// Shows the loaded avatar image, falling back to the initials or a placeholder on failure.
class AvatarImageCallback(
    private val builder: HeaderAvatarViewBuilder,
    private val thumbnail: AndesThumbnail,
    private val initialLetters: String?
): CanvasImageLoadCallback {

    override fun onSuccess(result: Drawable) {
        thumbnail.setAssetType(AndesThumbnailAssetType.ImageAssetType(result))
    }

    override fun onError(drawable: Drawable?) {
        // A blank string counts as missing, so initials of "  " lead to the placeholder just as
        // null does.
        if (initialLetters.isNullOrBlank()) {
            // If getDrawable returns null for the placeholder, no asset is set and the thumbnail
            // keeps its current asset.
            AppCompatResources.getDrawable(thumbnail.context, DrawableResources.ui_sections_avatar_placeholder)?.let {
                thumbnail.setAssetType(AndesThumbnailAssetType.ImageAssetType(it))
            }
        } else {
            // The isNullOrBlank contract smart-casts initialLetters to non-null in this branch.
            thumbnail.setAssetType(AndesThumbnailAssetType.InitialsAssetType(initialLetters))
        }
    }

    /**
     * The thumbnail keeps whatever asset it already had while the image loads.
     */
    override fun onLoading(drawable: Drawable?) {}
}
