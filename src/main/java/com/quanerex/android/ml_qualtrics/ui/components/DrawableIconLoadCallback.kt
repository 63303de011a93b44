/*
 * Image load success handler that shows the loaded bitmap in the thumbnail it was built with. It
 * first switches the thumbnail to a drawable asset type and then sets the image.
 */
package com.quanerex.android.ml_qualtrics.ui.components

import android.graphics.drawable.BitmapDrawable
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.DrawableAssetType
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadResult

internal class DrawableIconLoadCallback(
    private val thumbnail: AndesThumbnail
) : (ImageLoadResult) -> Unit {

    override fun invoke(result: ImageLoadResult) {
        // A result with no drawable is ignored, so the thumbnail is left untouched.
        result.drawable()?.let { loadImageOnCompatThumbnail(it, thumbnail) }
    }

    private fun loadImageOnCompatThumbnail(drawable: BitmapDrawable, thumbnail: AndesThumbnail) {
        thumbnail.setAssetType(DrawableAssetType(drawable))
        thumbnail.setImage(drawable)
    }
}
