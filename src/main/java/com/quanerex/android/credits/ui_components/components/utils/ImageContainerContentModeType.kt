/*
 * Parses a content-mode name from text and maps each mode to the ImageView scale type used to draw
 * the image.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.widget.ImageView
import java.util.Locale

enum class ImageContainerContentModeType {
    CENTER,
    FILL,
    FIT;

    fun getFormat(): ImageView.ScaleType = when (this) {
        CENTER -> ImageView.ScaleType.CENTER
        FILL -> ImageView.ScaleType.CENTER_CROP
        FIT -> ImageView.ScaleType.FIT_CENTER
    }

    companion object {
        fun fromValue(value: String): ImageContainerContentModeType {
            // Matching ignores case, so "fill" becomes FILL; any other name makes valueOf throw
            // IllegalArgumentException.
            return ImageContainerContentModeType.valueOf(value.uppercase(Locale.ROOT))
        }
    }
}
