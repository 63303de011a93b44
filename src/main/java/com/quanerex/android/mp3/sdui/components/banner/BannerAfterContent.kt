package com.quanerex.android.mp3.sdui.components.banner

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Polymorphic root type of what a banner shows after its title (a text).
 */
@Serializable
@Immutable
sealed interface BannerAfterContent
