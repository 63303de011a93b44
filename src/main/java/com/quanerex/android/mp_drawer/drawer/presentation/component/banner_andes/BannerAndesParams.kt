/*
 * Carries the data that configures an Andes banner.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner_andes

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction

/**
 * Text and both icon strings are required, while background image or color, left icon aspect,
 * style and tap action may be left out and default to null.
 */
@Model
internal data class BannerAndesParams(
    val text: String,
    val rightIcon: String,
    val leftIcon: String,
    val backgroundImage: String? = null,
    val backgroundColor : BannerAndesBackgroundColorParams? = null,
    val leftIconAspect: Double? = null,
    val style : String? = null,
    val onTap: FujiSDUIAction<*>? = null
)
