/*
 * Carries the deserialized parameters of a linear progress indicator, and only content must be
 * supplied.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * When size, color or label are omitted, they fall back to SMALL, BASIC and null.
 */
@Serializable
@Immutable
data class ProgressIndicatorLinearParams(
    val content: ProgressIndicatorLinearContent,
    val size: ProgressIndicatorLinearSize = ProgressIndicatorLinearSize.SMALL,
    val color: ProgressIndicatorLinearColor = ProgressIndicatorLinearColor.BASIC,
    val label: String? = null
)
