package com.quanerex.android.mp3.sdui.components.banner

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Polymorphic root type of a banner background: a plain colour (Color) or a gradient (Gradient).
 */
@Serializable
@Immutable
sealed interface BannerBackgroundColor
