package com.quanerex.android.mp3.sdui.components.progressindicator.circular

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Progress indicator circular params.
 */
@Immutable
@Serializable
data class ProgressIndicatorCircularParams(
    val progress: Int? = null,
    val size: ProgressIndicatorCircularSize = ProgressIndicatorCircularSize.SMALL,
    val color: ProgressIndicatorCircularColor = ProgressIndicatorCircularColor.ACCENT,
    val contentVariation: ProgressIndicatorCircularContentVariation? = null,
    val label: String? = null
)
