/*
 * Banner model in which text and both icons are required and every other field defaults to null.
 * Its Double aspect and BannerStyle correspond to the Float aspect and Style in BannerProperties.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Immutable
@Model
internal data class BannerParams(
    val text: String,
    val rightIcon: String,
    val leftIcon: String,
    val backgroundImage: String? = null,
    val backgroundColor: BannerBackgroundColorParams? = null,
    val leftIconAspect: Double? = null,
    val style: BannerStyle? = null,
    val onTap: FujiSDUIActionModel? = null,
)
