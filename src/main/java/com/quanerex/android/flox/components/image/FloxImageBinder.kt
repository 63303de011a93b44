/*
 * Applies image data to a canvas image view and then triggers loading. The source is always
 * assigned, while each other property is written only when its value is non-null, so absent fields
 * keep the view's current setting.
 */
package com.quanerex.android.flox.components.image

import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

import java.util.Locale

internal class FloxImageBinder(
    private val view: CanvasImageView,
    private val builder: CanvasImageBuilder
) : (FloxImageData) -> Unit {

    override fun invoke(data: FloxImageData) {
        view.imageSource = data.src
        data.circle?.let { view.circle = it }
        // Corner radii are packed in top-left, top-right, bottom-left, bottom-right order.
        data.roundedCorners?.let { view.roundedCorners = floatArrayOf(it.topLeft, it.topRight, it.bottomLeft, it.bottomRight) }
        data.blur?.let { view.blurRadius = it.toFloat() }
        data.grayscale?.let { view.grayscale = it }
        data.rotate?.let { view.rotateAngle = it.toFloat() }
        data.elevation?.let { view.customElevation = it.value }
        data.scale?.let {
            // Matching ignores case via Locale.ROOT; "fill" gives FILL, while an unrecognised
            // value such as "crop" falls back to FIT.
            view.scale = when (it.uppercase(Locale.ROOT)) {
                "FIT" -> CanvasScale.FIT
                "FILL" -> CanvasScale.FILL
                else -> CanvasScale.FIT
            }
        }
        data.width?.let { view.imageWidth = it.toFloat() }
        data.height?.let { view.imageHeight = it.toFloat() }
        data.crossfade?.let { view.crossFadeDuration = it.toInt() }
        view.loadImage(null)
    }
}
