/*
 * Bundles a CanvasImageOptions with a cross-fade duration for one load. The Builder holds a
 * customization object that its with* calls change in place. withCustomization replaces that
 * object with the caller's own, so with* calls made after it write into the caller's object. build
 * reads the placeholder and the error asset out of the customization at that moment into fields of
 * their own.
 */
package com.quanerex.android.everest_canvas.core.custom

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale

/**
 * The options of one image load: its customization (shape, size, tint) and the assets shown while
 * it loads and when it fails. Built with [Builder].
 */
class CanvasOptions(builder: Builder) {

    val customization: CanvasImageOptions = builder.customization

    /**
     * This is taken once, at construction. Later changes to the customization object do not update
     * this field, although customization itself shows them.
     */
    @DrawableRes
    val placeHolder: Int? = builder.customization.placeHolder

    /**
     * Like placeHolder, this is a snapshot taken at construction.
     */
    @DrawableRes
    val onErrorAsset: Int? = builder.customization.onErrorAsset

    val crossFadeDuration: Int = builder.crossFadeDuration

    class Builder {
        internal var customization = CanvasImageOptions()
        internal var crossFadeDuration = 0

        /** Takes over the given options; later with* calls change them. */
        fun withCustomization(options: CanvasImageOptions) = apply { customization = options }

        fun withCustomShape(customShape: String?) = apply { customization.withCustomShape(customShape) }

        fun withCircle(circle: Boolean) = apply { customization.withCircle(circle) }

        fun withRoundedCorners(vararg radii: Float) = apply { customization.withRoundedCorners(*radii) }

        fun withResizing(width: Number, height: Number, scale: CanvasScale) = apply { customization.withResizing(width, height, scale) }

        fun withScale(scale: CanvasScale) = apply { customization.withScale(scale) }

        fun withTintColor(@ColorInt tintColor: Int) = apply { customization.withTintColor(tintColor) }

        fun withPlaceHolder(@DrawableRes placeHolder: Int) = apply { customization.withPlaceHolder(placeHolder) }

        fun withOnErrorAsset(@DrawableRes onErrorAsset: Int) = apply { customization.withOnErrorAsset(onErrorAsset) }

        /**
         * Stored on the builder itself, not in the customization object, so withCustomization does
         * not reset it.
         */
        fun withCrossFade(durationMillis: Int) = apply { crossFadeDuration = durationMillis }

        fun build() = CanvasOptions(this)
    }
}
