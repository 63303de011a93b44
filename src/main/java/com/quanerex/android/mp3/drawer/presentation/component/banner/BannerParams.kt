/*
 * Serialization model for the text banner. The text and both icons are required, while the
 * background image, left icon aspect, style and tap action default to null.
 */
package com.quanerex.android.mp3.drawer.presentation.component.banner

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
data class BannerParams(
    internal val text: String,
    internal val rightIcon: String,
    internal val leftIcon: String,
    internal val backgroundImage: String? = null,
    internal val leftIconAspect: Double? = null,
    internal val style: BannerStyle? = null,
    internal val onTap: FujiSDUIActionModel? = null
)
