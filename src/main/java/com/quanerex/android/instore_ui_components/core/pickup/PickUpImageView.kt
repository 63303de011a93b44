package com.quanerex.android.instore_ui_components.core.pickup

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.common.CanvasImageLoader
import com.quanerex.android.instore_ui_components.core.pickup.model.SizeType
import com.quanerex.android.instore_ui_components.core.utils.DimensionHelper
import java.util.Locale

/**
 * A custom view for displaying images in a row. This view encapsulates an image view and provides methods
 * to set the image, handle accessibility, and apply styles based on size types.
 *
 * @constructor Initializes the PickUpImageView with a given context and optional attributes.
 */
class PickUpImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val icon: CanvasImageView

    /**
     * Sets up the image with the given parameters.
     *
     * @param sizeStr The size type of the image.
     * @param content The image content to load.
     * @param color The color to apply to the image.
     * @param accessibilityDescription The content description for accessibility.
     * @param widthDp The desired width of the image in density-independent pixels.
     * @param heightDp The desired height of the image in density-independent pixels.
     */
    @Suppress("LongParameterList")
    fun setImage(
        sizeStr: String?,
        content: String,
        color: String,
        accessibilityDescription: String,
        widthDp: Int? = null,
        heightDp: Int? = null
    ) {
        // The load is bound to icon before the tint and size are set. The URL is the raw content
        // string.
        val canvasImageRequest = CanvasImageLoader.CanvasImageRequest()
        canvasImageRequest.view(icon)
        canvasImageRequest.url(content)
        canvasImageRequest.load()
        if (color.isNotEmpty()) {
            // Color.parseColor throws on anything but #RRGGBB, #AARRGGBB or a known color name.
            // The icon is then shown untinted.
            try {
                icon.setColorFilter(Color.parseColor(color))
            } catch (e: Exception) {
                // If color parsing fails, continue without applying the filter
                // The image will display without color filtering
            }
        }
        setupImageAccessibility(accessibilityDescription)
        // Explicit dimensions win only when both are present. With just one set, the size-name
        // path below is used instead.
        if (widthDp != null && heightDp != null) {
            val density = context
            val width = DimensionHelper.toPixels(widthDp, density)
            val height = DimensionHelper.toPixels(heightDp, density)
            icon.layoutParams = LayoutParams(width, height)
            // CENTER_CROP is set only on this path. The size-name path keeps the scale type from
            // the layout.
            icon.scaleType = ImageView.ScaleType.CENTER_CROP
        } else if (!sizeStr.isNullOrEmpty()) {
            // The size name is uppercased before lookup, and SizeType.SMALL.imageSize is passed as
            // the second argument.
            val resourceId = resources.getDimensionPixelSize(
                SizeType.imageDimenRes(
                    sizeStr.uppercase(Locale.getDefault()),
                    SizeType.SMALL.imageSize
                )
            )
            // The size-name path always yields a square icon.
            icon.layoutParams = LayoutParams(resourceId, resourceId)
        }
        // Shown on every call, whichever sizing path ran, even if neither did.
        icon.visibility = View.VISIBLE
    }

    /**
     * An empty description changes nothing, so a description set earlier on the same icon stays.
     */
    private fun setupImageAccessibility(accessibilityDescription: String) {
        if (accessibilityDescription.isNotEmpty()) {
            icon.apply {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                contentDescription = accessibilityDescription
            }
        }
    }

    init {

        // The layout must be inflated into this frame before icon is looked up.
        inflate(
            context,
            R.layout.instore_ui_components_core_row_description_labels_icon,
            this
        )

        icon = findViewById(R.id.main_description_icon)
    }
}
