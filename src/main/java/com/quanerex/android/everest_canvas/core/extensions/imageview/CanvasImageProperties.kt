package com.quanerex.android.everest_canvas.core.extensions.imageview

import android.annotation.SuppressLint
import com.quanerex.android.everest_canvas.core.R

/**
 * This singleton contains the keys that we use to storage some data related to the images
 * that we display in the ImageView using Canvas.
 */
internal object CanvasImageProperties {

    // Key to store the 'source' of the image in the ImageView in order to be able to retrieve later.
    @SuppressLint("ResourceType")
    val IMAGE_SOURCE_KEY = R.id.everest_canvas_core_ImageView_imageSource

    // The semantics key for the image source.
    const val SEMANTICS_KEY = "ImageSource"
}
