package com.quanerex.android.everest_canvas.core.custom

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale

/**
 * How an image is shaped and sized once loaded. Each with* call sets one option and returns the
 * same options.
 */
class CanvasImageOptions {

    /** "circular", "circular_clamp" or "square"; null leaves the image as it is. */
    var customShape: String? = null
        private set
    var isCircle: Boolean = false
        private set
    /** Top-left, top-right, bottom-right, bottom-left radii, in pixels. */
    var cornerRadii: FloatArray? = null
        private set
    var scale: CanvasScale? = null
        private set
    var width: Int? = null
        private set
    var height: Int? = null
        private set
    @ColorInt
    var tintColor: Int? = null
        private set
    @DrawableRes
    var placeHolder: Int? = null
        private set
    @DrawableRes
    var onErrorAsset: Int? = null
        private set
    var isGrayscale: Boolean = false
        private set
    var rotateAngle: Float = 0f
        private set
    var blurRadius: Float = 0f
        private set

    fun withCustomShape(customShape: String?) = apply { this.customShape = customShape }

    fun withCircle(circle: Boolean) = apply { this.isCircle = circle }

    /** One radius for every corner, or four: top-left, top-right, bottom-right, bottom-left. */
    fun withRoundedCorners(vararg radii: Float) = apply {
        cornerRadii = when (radii.size) {
            0 -> null
            1 -> FloatArray(4) { radii[0] }
            else -> FloatArray(4) { radii.getOrElse(it) { 0f } }
        }
    }

    fun withScale(scale: CanvasScale) = apply { this.scale = scale }

    /** Resizes the image to width x height pixels, fitted by [scale]. */
    fun withResizing(width: Number, height: Number, scale: CanvasScale) = apply {
        this.width = width.toInt()
        this.height = height.toInt()
        this.scale = scale
    }

    fun withTintColor(@ColorInt tintColor: Int) = apply { this.tintColor = tintColor }

    fun withPlaceHolder(@DrawableRes placeHolder: Int) = apply { this.placeHolder = placeHolder }

    fun withOnErrorAsset(@DrawableRes onErrorAsset: Int) = apply { this.onErrorAsset = onErrorAsset }

    fun withGrayscale(grayscale: Boolean) = apply { this.isGrayscale = grayscale }

    fun withRotateAngle(rotateAngle: Float) = apply { this.rotateAngle = rotateAngle }

    fun withBlurRadius(blurRadius: Float) = apply { this.blurRadius = blurRadius }

    /** True when the image is to be cut to a circle, by [withCircle] or a circular shape. */
    val isCircular: Boolean
        get() = isCircle || customShape == CIRCULAR || customShape == CIRCULAR_CLAMP

    companion object {
        const val CIRCULAR = "circular"
        const val CIRCULAR_CLAMP = "circular_clamp"
        const val SQUARE = "square"
    }
}
