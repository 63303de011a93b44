/*
 * Requested image width and height in dp; a null or zero value leaves that dimension unchanged.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.image.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageSizeResponse(val width: Float?, val height: Float?)
