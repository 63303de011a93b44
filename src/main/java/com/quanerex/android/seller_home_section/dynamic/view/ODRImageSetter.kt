/*
 * Handles a successful image load by putting the loaded drawable into the held ImageView and then
 * making that view visible.
 */
package com.quanerex.android.seller_home_section.dynamic.view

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
