package com.quanerex.android.scanner.base.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview).
 * Graphics are expressed in terms of the source image size and need to be scaled up to the full
 * view size; the view keeps the scale factor and offsets needed for that.
 */
@StabilityInferred(parameters = 0)
open class GraphicOverlay
constructor(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    // Guards the graphics list, the image size and pendingUpdate across threads that draw, clear
    // and set the source size.
    private val lock = Any()
    private var graphics = ArrayList<Graphic>()

    // Size of the source image the graphics are expressed in.
    var imageWidth = 0
        private set
    var imageHeight = 0
        private set

    // Scale factor and offsets mapping image coordinates to view coordinates.
    var scale = 1f
        private set
    var offsetX = 0f
        private set
    var offsetY = 0f
        private set

    // Whether the transformation must be recomputed before the next draw.
    private var pendingUpdate = true

    /**
     * A base class which graphics should extend to integrate with the [GraphicOverlay]. It allows
     * them to hook into the rendering cycle with their own custom draw method.
     */
    abstract class Graphic {
        /**
         * As a field this has no getter, so Java's getOverlay() reaches overlayCanvas, which
         * throws instead of returning null.
         */
        @JvmField
        var overlay: GraphicOverlay? = null

        /**
         * Returns the overlay this graphic belongs to.
         * @return [GraphicOverlay] the view containing the graphic
         * @throws NullPointerException if no view is set
         */
        @get:JvmName("getOverlay")
        val overlayCanvas: GraphicOverlay
            get() =
                overlay ?: throw NullPointerException("GraphicOverlay cannot be null")

        /**
         * Graphic subclasses are required to implement this method.
         * This method is used to draw the graphics on the canvas.
         * @param canvas The canvas to draw the graphic on
         */
        abstract fun draw(canvas: Canvas)
    }

    init {
        // A layout change invalidates the current transformation.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> pendingUpdate = true }
    }

    /**
     * Removes all graphics from the overlay and triggers a redraw.
     */
    fun clear() {
        synchronized(lock) {
            graphics.clear()
        }
        postInvalidate()
    }

    /**
     * Recomputes the scale factor and offsets from the view and image sizes when an update is pending.
     */
    fun updateTransformation() {
        // A zero image size leaves pendingUpdate set, so the transform is retried on a later draw
        // once the size is known.
        if (!pendingUpdate || imageWidth <= 0 || imageHeight <= 0) return
        val viewAspectRatio = width.toFloat() / height.toFloat()
        val imageAspectRatio = imageWidth.toFloat() / imageHeight.toFloat()
        // Reset both so only the overflowing axis carries an offset.
        offsetX = 0f
        offsetY = 0f

        // Example: view 1080x1080, image 640x480. The view is narrower, so scale = 1080 / 480 =
        // 2.25 and offsetX = (1440 - 1080) / 2 = 180.
        if (viewAspectRatio > imageAspectRatio) {
            // View is wider than the image: scale to the width, the image overflows vertically
            scale = width.toFloat() / imageWidth
            offsetY = (width / imageAspectRatio - height) / 2
        } else {
            // View is taller than the image: scale to the height, the image overflows horizontally
            scale = height.toFloat() / imageHeight
            offsetX = (height * imageAspectRatio - width) / 2
        }
        pendingUpdate = false
    }

    /**
     * Draws the overlay with its associated graphic objects.
     */
    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing holds the lock, so clear and setImageSourceInfo wait for the frame to finish.
        // The lock is reentrant: a graphic calling clear() from draw() would change the list
        // mid-iteration and throw ConcurrentModificationException.
        synchronized(lock) {
            updateTransformation()
            for (graphic in graphics) {
                graphic.draw(canvas)
            }
        }
    }

    /**
     * Sets the source image resolution to properly calculate scaling ratio to the size of the view.
     * @param imageWidth  width of the image when no rotation is applied
     * @param imageHeight height of the image when no rotation is applied
     */
    fun setImageSourceInfo(imageWidth: Int, imageHeight: Int) {
        // Negative sizes are ignored; zero is accepted and only defers the transform.
        if (imageWidth < 0 || imageHeight < 0) {
            return
        }

        synchronized(lock) {
            this.imageWidth = imageWidth
            this.imageHeight = imageHeight
            pendingUpdate = true
        }
        // postInvalidate allows calls off the UI thread, and it runs after the lock is released.
        postInvalidate()
    }
}
