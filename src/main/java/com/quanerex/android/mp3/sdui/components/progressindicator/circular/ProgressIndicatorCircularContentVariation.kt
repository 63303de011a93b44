package com.quanerex.android.mp3.sdui.components.progressindicator.circular

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Progress indicator circular content variation.
 */
@Immutable
@Serializable
data class ProgressIndicatorCircularContentVariation(
    val type: ProgressIndicatorCircularContentType? = null,
    val counterText: String? = null
)
