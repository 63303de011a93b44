/*
 * Holds one image request, built from a mutable Builder whose fields build copies into read-only
 * properties. newBuilder goes the other way, so a request can be copied and changed. Data left
 * null becomes the NullRequestData marker, which the loader treats as an immediate error; the
 * marker is turned back into null when a builder is made from a request. options() packs the
 * context, size, scale and hardware flag into an Options value.
 */
package com.quanerex.android.everest_canvas.core.base.request

import android.content.Context
import androidx.annotation.DrawableRes
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.base.size.SizeResolver
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions

/**
 * One image to load: its data (URL, name, resource id, Uri, File, Bitmap, Drawable or theme map),
 * the size to load it at, how to shape it, and the assets for loading and failure.
 */
class ImageRequest private constructor(builder: Builder) {

    val context: Context = builder.context
    /**
     * This is never null: missing data becomes the marker object, which other code compares by
     * identity.
     */
    val data: Any = builder.data ?: NullRequestData
    val sizeResolver: SizeResolver? = builder.sizeResolver
    val width: Int? = builder.width
    val height: Int? = builder.height
    val scale: CanvasScale = builder.scale
    /**
     * The customization object is shared, not copied, between the builder, the request and any
     * builder made from the request.
     */
    val customization: CanvasImageOptions = builder.customization
    @DrawableRes
    val placeholder: Int? = builder.placeholder
    @DrawableRes
    val error: Int? = builder.error
    val crossfadeMillis: Int = builder.crossfadeMillis
    val allowHardware: Boolean = builder.allowHardware

    /**
     * The context can be swapped here; every other field is carried over by the secondary Builder
     * constructor.
     */
    fun newBuilder(context: Context = this.context): Builder = Builder(this, context)

    fun options(): Options = Options(context, width, height, scale, allowHardware)

    override fun toString(): String = "ImageRequest(data=$data, size=${width}x$height, scale=$scale)"

    class Builder(internal val context: Context) {
        internal var data: Any? = null
        internal var sizeResolver: SizeResolver? = null
        internal var width: Int? = null
        internal var height: Int? = null
        internal var scale: CanvasScale = CanvasScale.FIT
        internal var customization: CanvasImageOptions = CanvasImageOptions()
        internal var placeholder: Int? = null
        internal var error: Int? = null
        internal var crossfadeMillis: Int = 0
        internal var allowHardware: Boolean = true

        internal constructor(request: ImageRequest, context: Context) : this(context) {
            // The marker is turned back into null, so the next build puts the marker in again and
            // never carries it as real data.
            data = request.data.takeUnless { it === NullRequestData }
            sizeResolver = request.sizeResolver
            width = request.width
            height = request.height
            scale = request.scale
            customization = request.customization
            placeholder = request.placeholder
            error = request.error
            crossfadeMillis = request.crossfadeMillis
            allowHardware = request.allowHardware
        }

        fun data(data: Any?) = apply { this.data = data }

        /**
         * Sets a fixed size in pixels, which the loader applies only when both values are
         * positive. It is separate from size(resolver), and both may be set.
         */
        fun size(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun size(resolver: SizeResolver) = apply { sizeResolver = resolver }

        fun scale(scale: CanvasScale) = apply { this.scale = scale }

        fun customization(options: CanvasImageOptions) = apply { customization = options }

        fun placeholder(@DrawableRes placeholder: Int?) = apply { this.placeholder = placeholder }

        fun error(@DrawableRes error: Int?) = apply { this.error = error }

        fun crossfade(durationMillis: Int) = apply { crossfadeMillis = durationMillis }

        fun allowHardware(allow: Boolean) = apply { allowHardware = allow }

        fun build() = ImageRequest(this)
    }
}
