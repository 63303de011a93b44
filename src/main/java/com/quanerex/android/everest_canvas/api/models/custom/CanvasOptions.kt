/*
 * Wraps the core image options in an api type. Each builder call forwards to a core builder, and
 * build wraps the core result. The constructor is internal, so outside code gets instances only
 * through Builder.
 */
package com.quanerex.android.everest_canvas.api.models.custom

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions

/**
 * The api form of the image load options; it carries the same options as the core
 * [com.quanerex.android.everest_canvas.core.custom.CanvasOptions] and hands them to the loader.
 */
class CanvasOptions internal constructor(
    val coreOptions: com.quanerex.android.everest_canvas.core.custom.CanvasOptions,
) {
    class Builder {
        /**
         * Each api builder owns one core builder. Calls change it in place and return this builder
         * so they chain.
         */
        private val core = com.quanerex.android.everest_canvas.core.custom.CanvasOptions.Builder()

        fun withCustomization(options: CanvasImageOptions) = apply { core.withCustomization(options) }

        fun withCustomShape(customShape: String?) = apply { core.withCustomShape(customShape) }

        fun withCircle(circle: Boolean) = apply { core.withCircle(circle) }

        /**
         * The radii are passed through by spread, with their count and order unchanged.
         */
        fun withRoundedCorners(vararg radii: Float) = apply { core.withRoundedCorners(*radii) }

        fun withResizing(width: Number, height: Number, scale: CanvasScale) = apply { core.withResizing(width, height, scale) }

        fun withTintColor(@ColorInt tintColor: Int) = apply { core.withTintColor(tintColor) }

        fun withPlaceHolder(@DrawableRes placeHolder: Int) = apply { core.withPlaceHolder(placeHolder) }

        fun withOnErrorAsset(@DrawableRes onErrorAsset: Int) = apply { core.withOnErrorAsset(onErrorAsset) }

        /**
         * Builds the core options on each call and wraps them in a new api instance.
         */
        fun build() = CanvasOptions(core.build())
    }
}
