/*
 * Description text with a color that can change and optional text for the disabled state;
 * useDefaultTextColor overwrites the color in place.
 */
package com.quanerex.android.instore_ui_components.core.banner_tooltip.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BannerTextDescriptionModel(
    val text: String,
    var textColor: String?,
    val textDisabled: String?
) {
    fun useDefaultTextColor() {
        textColor = "#8C000000"
    }
}
