/*
 * Wraps a CanvasImageView in a FrameLayout and forwards sizing settings to it. The image view is
 * created and added as a child during construction. maxHeight, maxWidth and adjustViewBounds each
 * start from the image view's own value and pass every new value on to it.
 * setContainerWidthAndHeight replaces the image view's layout size.
 */
package com.quanerex.android.advertising.cards.ui.components.picture

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import java.util.Locale

class PictureComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    internal val canvasImageView: CanvasImageView = CanvasImageView(context, attrs).also {
        addView(it)
    }

    var maxHeight: Int = canvasImageView.maxHeight
        set(value) {
            field = value
            canvasImageView.maxHeight = value
        }

    var maxWidth: Int = canvasImageView.maxWidth
        set(value) {
            field = value
            canvasImageView.maxWidth = value
        }

    var adjustViewBounds: Boolean = canvasImageView.adjustViewBounds
        set(value) {
            field = value
            canvasImageView.adjustViewBounds = value
        }

    private fun setScaleType(contentMode: String?) {
        // A null or blank mode gives FIT without any parsing.
        val canvasScale = if (contentMode.isNullOrBlank()) CanvasScale.FIT else {
            val mode = try {
                // The upper-cased text must match a ContentMode constant name exactly. Otherwise
                // valueOf throws and mode becomes null.
                ContentMode.valueOf(contentMode.uppercase(Locale.getDefault()))
            } catch (e: IllegalArgumentException) {
                null
            }

            // Content modes are matched by their declaration order; unknown modes fit.
            when (mode?.ordinal) {
                // Ordinal 2 is skipped, so the third declared mode fits while the first, second
                // and fourth fill.
                0, 1, 3 -> CanvasScale.FILL
                else -> CanvasScale.FIT
            }
        }

        canvasImageView.setScale(canvasScale)
    }

    fun setContainerWidthAndHeight(containerWidth: Int, containerHeight: Int) {
        // addView at construction gave the child default layout params, so this is not null here.
        // Reassigning the params below makes the image view lay out again.
        val layoutParams = canvasImageView.layoutParams
        layoutParams.width = containerWidth
        layoutParams.height = containerHeight
        canvasImageView.layoutParams = layoutParams
    }
}
