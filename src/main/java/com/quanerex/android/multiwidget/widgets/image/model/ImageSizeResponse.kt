/*
 * Width and height of the image; the view ignores null or zero values.
 */
package com.quanerex.android.multiwidget.widgets.image.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageSizeResponse(
    val width: Float?,
    val height: Float?
)
