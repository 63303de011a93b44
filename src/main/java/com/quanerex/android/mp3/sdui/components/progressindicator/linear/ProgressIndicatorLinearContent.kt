package com.quanerex.android.mp3.sdui.components.progressindicator.linear

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Serializable base type for progress indicator linear content types: a plain percentage (Basic,
 * "basic") or steps out of segments (Segment, "segment").
 */
@Serializable
@Immutable
sealed interface ProgressIndicatorLinearContent
