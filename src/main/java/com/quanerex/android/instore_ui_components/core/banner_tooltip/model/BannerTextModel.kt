/*
 * Banner text whose color can change; useDefaultTextColor overwrites it in place with a fixed
 * color string.
 */
package com.quanerex.android.instore_ui_components.core.banner_tooltip.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BannerTextModel(
    val text: String,
    var textColor: String?
) {
    fun useDefaultTextColor() {
        textColor = "#8C000000"
    }
}
