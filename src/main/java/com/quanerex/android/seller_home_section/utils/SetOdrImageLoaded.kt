/*
 * Success callback that puts the loaded drawable into the image view and then makes the view
 * visible.
 */
package com.quanerex.android.seller_home_section.utils

import android.view.View
import android.widget.ImageView
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadResult

internal class SetOdrImageLoaded(
    private val imageView: ImageView
) : (ImageLoadResult) -> Unit {

    override fun invoke(result: ImageLoadResult) {
        // The drawable is set even when it is null, and the view is still made visible.
        imageView.setImageDrawable(result.drawable)
        imageView.visibility = View.VISIBLE
    }
}
