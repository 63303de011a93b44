/*
 * Holds an image's nullable float width and height; neither has a default, so both must be passed.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageSizeResponse(
    val width: Float?,
    val height: Float?
)
