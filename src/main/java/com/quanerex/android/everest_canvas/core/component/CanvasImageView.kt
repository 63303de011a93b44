/*
 * An image view that builds canvas options from its own fields and hands its source string to the
 * canvas manager, which loads it into this view. The fields are filled by readAttributes, which
 * reads layout attributes by name from the app namespace, or by setters and properties. Changing a
 * field loads nothing; a load happens only when loadImage is called, or at construction when the
 * layout gives a non-empty imageUrl. Every loadImage overload goes through load, which turns the
 * fields into a CanvasImageOptions, adds the cross-fade, and tags the load with metrics naming
 * this component and the resource type of the source.
 */
package com.quanerex.android.everest_canvas.core.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics

/**
 * An image view that loads its image through the canvas manager. The source and the look (circle,
 * corners, blur, grayscale, rotation, elevation, scale, size, cross-fade, placeholder, error
 * asset, tint) come from the layout attributes or the properties; [loadImage] loads the current
 * source with them. A layout that gives imageUrl loads it at once.
 */
open class CanvasImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The JVM setter is renamed so it does not clash with setImageSource(String) below, which has
     * the same signature.
     */
    @set:JvmName("assignImageSource")
    var imageSource: String = ""

    /**
     * The JVM setter is renamed for the same reason, to avoid a clash with setCircle(Boolean).
     */
    @set:JvmName("assignCircle")
    var circle: Boolean = false
    /** Top-left, top-right, bottom-right, bottom-left radii, in pixels. */
    var roundedCorners: FloatArray = FloatArray(4)
    var blurRadius: Float = 0f
    var grayscale: Boolean = false
    var rotateAngle: Float = 0f
    /**
     * This is copied to the view's elevation on load only when it is above zero, so a zero here
     * never resets an elevation set elsewhere.
     */
    var customElevation: Float = 0f
    /**
     * When null, the options get no scale, and resizing falls back to FIT.
     */
    var scale: CanvasScale? = null
    /**
     * Together with imageHeight, this is in pixels once readAttributes has converted dp. Resizing
     * happens only when both are above zero.
     */
    var imageWidth: Float = 0f
    var imageHeight: Float = 0f
    var crossFadeDuration: Int = 0
    var placeHolder: Int? = null
    var onErrorAsset: Int? = null
    var tintColor: Int? = null
    /**
     * This is set only through setCustomShape and is passed to the options as the shape.
     */
    private var customShape: String? = null

    /**
     * Attributes are read before the check below, so a layout imageUrl loads inside the
     * constructor. At that point a subclass's own property initializers have not run yet.
     */
    init {
        if (attrs != null) {
            readAttributes(attrs)
        }
        if (imageSource.isNotEmpty()) {
            loadImage(null)
        }
    }

    /**
     * This only stores the source; call loadImage to show it.
     */
    fun setImageSource(source: String) {
        imageSource = source
    }

    /** "circular", "circular_clamp" or "square". */
    fun setCustomShape(shape: String?) {
        customShape = shape
        // circle is recomputed from the shape, so a square or null shape clears a circle that
        // setCircle set earlier.
        circle = shape == CanvasImageOptions.CIRCULAR || shape == CanvasImageOptions.CIRCULAR_CLAMP
    }

    fun setCircle(isCircle: Boolean) {
        circle = isCircle
    }

    fun setPlaceHolder(placeHolder: Int) {
        this.placeHolder = placeHolder
    }

    /** Loads [imageSource] with the view's settings; the callback hears how it goes. */
    fun loadImage(callback: CanvasImageLoadCallback? = null) {
        load(callback, null)
    }

    /** Loads [imageSource], tracked under the caller's context. */
    fun loadImage(canvasContext: CanvasContext) {
        load(null, canvasContext)
    }

    fun loadImage(canvasContext: CanvasContext, callback: CanvasImageLoadCallback?) {
        load(callback, canvasContext)
    }

    private fun load(callback: CanvasImageLoadCallback?, canvasContext: CanvasContext?) {
        if (customElevation > 0f) {
            elevation = customElevation
        }
        val options = CanvasImageOptions().apply {
            withCustomShape(customShape)
            // Both the circle flag and the shape are passed, and the options treat the image as
            // circular if either of them says so.
            withCircle(circle)
            // Corners are passed only when at least one is positive, so the default all-zero array
            // adds none.
            if (roundedCorners.any { it > 0f }) withRoundedCorners(*roundedCorners)
            scale?.let { withScale(it) }
            // Width and height are Floats here, and withResizing truncates them to whole pixels;
            // for example, 120.7 becomes 120.
            if (imageWidth > 0f && imageHeight > 0f) withResizing(imageWidth, imageHeight, scale ?: CanvasScale.FIT)
            withGrayscale(grayscale)
            withRotateAngle(rotateAngle)
            withBlurRadius(blurRadius)
            // These are qualified with the view because CanvasImageOptions has properties of the
            // same names, and the apply receiver would otherwise be picked.
            this@CanvasImageView.tintColor?.let { withTintColor(it) }
            this@CanvasImageView.placeHolder?.let { withPlaceHolder(it) }
            this@CanvasImageView.onErrorAsset?.let { withOnErrorAsset(it) }
        }
        val canvasOptions = CanvasOptions.Builder().withCustomization(options).withCrossFade(crossFadeDuration).build()
        CanvasManager.getInstance().loadImage(
            context,
            imageSource,
            this,
            canvasOptions,
            callback,
            CanvasMetrics(
                module = CanvasMetrics.Module.CORE,
                component = CanvasMetrics.Component.CANVAS_IMAGE_VIEW,
                resourceType = CanvasMetrics.getResourceType(imageSource),
                canvasContext = canvasContext,
            ),
        )
    }

    /**
     * Reads the attributes by name from the app namespace, so a layout sets them as app:imageUrl,
     * app:isCircle and so on.
     */
    private fun readAttributes(attrs: AttributeSet) {
        // A string resource reference is looked up so its text becomes the source. If the lookup
        // fails, the raw attribute text is kept.
        attrs.getAttributeValue(APP_NS, "imageUrl")?.let { value ->
            val resourceId = attrs.getAttributeResourceValue(APP_NS, "imageUrl", 0)
            imageSource = if (resourceId != 0) {
                runCatching { resources.getString(resourceId) }.getOrDefault(value)
            } else {
                value
            }
        }
        circle = attrs.getAttributeBooleanValue(APP_NS, "isCircle", false)
        grayscale = attrs.getAttributeBooleanValue(APP_NS, "isGrayscale", false)
        blurRadius = attrs.getAttributeFloatValue(APP_NS, "blurRadius", 0f)
        rotateAngle = attrs.getAttributeFloatValue(APP_NS, "rotateAngle", 0f)
        crossFadeDuration = attrs.getAttributeIntValue(APP_NS, "crossFadeDuration", 0)
        // Zero means no resource was given, so the field stays null.
        attrs.getAttributeResourceValue(APP_NS, "placeHolder", 0).takeIf { it != 0 }?.let { placeHolder = it }
        attrs.getAttributeResourceValue(APP_NS, "onErrorAsset", 0).takeIf { it != 0 }?.let { onErrorAsset = it }
        // Accepts fill or fit in any case, or the values 0 and 1; any other value leaves scale
        // unset.
        when (attrs.getAttributeValue(APP_NS, "scale")?.lowercase()) {
            "fill", SCALE_FILL_VALUE -> scale = CanvasScale.FILL
            "fit", SCALE_FIT_VALUE -> scale = CanvasScale.FIT
        }
        // The order matches the top-left, top-right, bottom-right, bottom-left order that
        // CanvasImageOptions expects.
        roundedCorners = floatArrayOf(
            dimension(attrs, "cornerRadiusTopLeft"),
            dimension(attrs, "cornerRadiusTopRight"),
            dimension(attrs, "cornerRadiusBottomRight"),
            dimension(attrs, "cornerRadiusBottomLeft"),
        )
        // These are read from the app namespace, so they are app:width and app:height, not the
        // view's android layout size.
        imageWidth = dimension(attrs, "width")
        imageHeight = dimension(attrs, "height")
    }

    /**
     * Turns a dimension attribute into pixels. A dimen resource goes through getDimension.
     * Otherwise the leading number of the literal text is used, multiplied by the density when the
     * text ends in dp or dip. For example, 16dp at density 2.0 gives 32, 10px gives 10, and text
     * with no leading number gives 0.
     */
    private fun dimension(attrs: AttributeSet, name: String): Float {
        val resourceId = attrs.getAttributeResourceValue(APP_NS, name, 0)
        if (resourceId != 0) return runCatching { resources.getDimension(resourceId) }.getOrDefault(0f)
        val value = attrs.getAttributeValue(APP_NS, name) ?: return 0f
        val number = value.takeWhile { it.isDigit() || it == '.' || it == '-' }.toFloatOrNull() ?: return 0f
        return if (value.endsWith("dp") || value.endsWith("dip")) number * resources.displayMetrics.density else number
    }

    companion object {
        private const val APP_NS = "http://schemas.android.com/apk/res-auto"
        private const val SCALE_FILL_VALUE = "0"
        private const val SCALE_FIT_VALUE = "1"

        /** The manager the views of this kind load through. */
        @JvmStatic
        fun createLazyValue(): CanvasManager = CanvasManager.getInstance()
    }
}
