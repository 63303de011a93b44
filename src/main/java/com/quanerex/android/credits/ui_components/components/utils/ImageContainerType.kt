/*
 * Parses an image-container kind from text, ignoring case; unknown names make valueOf throw
 * IllegalArgumentException.
 */
package com.quanerex.android.credits.ui_components.components.utils

import java.util.Locale

enum class ImageContainerType {
    ANIMATION,
    IMAGE;

    companion object {
        fun fromValue(value: String): ImageContainerType {
            return ImageContainerType.valueOf(value.uppercase(Locale.ROOT))
        }
    }
}
