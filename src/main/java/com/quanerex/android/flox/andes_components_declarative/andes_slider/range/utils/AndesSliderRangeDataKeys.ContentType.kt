/*
 * Enumerates three content types, NONE, TEXT and ICON, under the range data keys.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_slider.range.utils

object AndesSliderRangeDataKeys {
    enum class ContentType {
        NONE,
        TEXT,
        ICON
    }
}
