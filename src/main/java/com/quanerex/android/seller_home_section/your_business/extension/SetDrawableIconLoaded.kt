/*
 * Success callback for icon loads: when the result has a drawable, it sets the thumbnail's asset
 * type to f of that drawable and then shows it. Without a drawable, nothing changes.
 */
package com.quanerex.android.seller_home_section.your_business.extension

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.f
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadResult

internal class SetDrawableIconLoaded(
    private val thumbnailView: AndesThumbnail
) : (ImageLoadResult) -> Unit {

    override fun invoke(result: ImageLoadResult) {
        result.drawable?.let { drawable ->
            thumbnailView.apply {
                assetType = f(drawable)
                setImage(drawable)
            }
        }
    }
}
