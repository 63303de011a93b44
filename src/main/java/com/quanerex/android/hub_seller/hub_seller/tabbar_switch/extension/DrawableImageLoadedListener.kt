/*
 * Puts a loaded drawable on a thumbnail, setting both its asset type and its image.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.extension

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.ImageAssetType
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadResult

internal class DrawableImageLoadedListener (
    private val thumbnail: AndesThumbnail
) : (ImageLoadResult) -> Unit {
    override fun invoke(result: ImageLoadResult) {
        // A result with no drawable leaves the thumbnail as it was.
        result.getDrawable()?.let { drawable ->
            thumbnail.setAssetType(ImageAssetType(drawable))
            thumbnail.image = drawable
        }
    }
}
