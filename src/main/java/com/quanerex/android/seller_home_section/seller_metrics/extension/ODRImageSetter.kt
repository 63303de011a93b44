/*
 * Handles a loaded image by setting its drawable on the wrapped ImageView and then showing the
 * view, which stays hidden until then.
 */
package com.quanerex.android.seller_home_section.seller_metrics.extension

import android.view.View
import android.widget.ImageView
import com.quanerex.android.tfs_commons.imageutils.model.LoadedImage

internal class ODRImageSetter(
    private val imageView: ImageView
) : Function1<LoadedImage, Unit> {
    override fun invoke(imageModel: LoadedImage) {
        imageView.setImageDrawable(imageModel.drawable)
        imageView.visibility = View.VISIBLE
    }
}
