/*
 * Success callback for thumbnail image loads: when the result carries a drawable, it sets the
 * thumbnail's asset type from the model's icon flag and then shows that drawable.
 */
package com.quanerex.android.seller_home_section.sales.view

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.f
import com.quanerex.android.andesui.thumbnail.assetType.h
import com.quanerex.android.seller_home_section.sales.model.Thumbnail
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadResult

internal class SetThumbnailLoaded(
    private val thumbnailView: AndesThumbnail,
    private val thumbnailModel: Thumbnail
) : (ImageLoadResult) -> Unit {

    override fun invoke(result: ImageLoadResult) {
        // A result without a drawable leaves the thumbnail untouched.
        result.drawable?.let { drawable ->
            with(thumbnailView) {
                // Icon models get their asset type from f, all others from h, both built from the
                // same drawable.
                assetType = if (thumbnailModel.isIcon) {
                    f(drawable)
                } else {
                    h(drawable)
                }
                setImage(drawable)
            }
        }
    }
}
