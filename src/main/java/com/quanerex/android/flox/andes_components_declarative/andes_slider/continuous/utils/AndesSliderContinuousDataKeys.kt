/*
 * Declares the three content kinds (none, text and icon) as an enum.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.utils

object AndesSliderContinuousDataKeys {
    enum class ContentType {
        NONE,
        TEXT,
        ICON
    }
}
