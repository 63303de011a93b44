package com.quanerex.android.navigation_manager.commons.models

import com.quanerex.android.navigation_manager.commons.CommonsColors

/**
 * Data class that represents the configuration of a dimmer.
 *
 * @property dimmerEnabled Whether to enable the dimmer.
 * @property alpha The alpha value of the dimmer until 1.0 (completely opaque), 0.0 (completely transparent) by default is 0.8f.
 * @property animationDuration The duration of the animation in milliseconds (default = 200ms).
 * @property animationEnabled Whether to enable animation.
 * @property colorResourceId The resource ID of the color.
 * @property colorHex The hexadecimal value of the color.
 *
 * @constructor Creates a new instance of [DimmerConfigModel] with default values.
 */
data class DimmerConfigModel(
    val dimmerEnabled: Boolean = true,
    val alpha: Float = 0.8f,
    val animationDuration: Long = 200L,
    val animationEnabled: Boolean = true,
    val colorResourceId: Int? = CommonsColors.navigation_manager_commons_black,
    val colorHex: String? = "#000000",
)
