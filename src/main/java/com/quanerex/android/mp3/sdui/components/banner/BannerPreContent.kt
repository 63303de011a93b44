package com.quanerex.android.mp3.sdui.components.banner

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Polymorphic root type of what a banner shows before its text (a pill, the Meli+ mark, a volanta).
 */
@Serializable
@Immutable
sealed interface BannerPreContent
