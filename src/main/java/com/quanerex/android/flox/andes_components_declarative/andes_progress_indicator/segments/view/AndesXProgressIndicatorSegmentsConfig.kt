/*
 * Holds the settings that are passed straight through to AndesProgressIndicatorSegments.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.view

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorBackgroundType
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize

/**
 * value is a function, so the current count is read whenever the indicator calls it. A null
 * counterText or label passes no slot content for that part.
 */
data class AndesXProgressIndicatorSegmentsConfig(
    val value: () -> Int,
    val segments: Int,
    val size: AndesProgressIndicatorSize,
    val color: AndesProgressIndicatorColor,
    val backgroundType: AndesProgressIndicatorBackgroundType,
    val counterText: (@Composable () -> Unit)?,
    val label: (@Composable () -> Unit)?,
)
