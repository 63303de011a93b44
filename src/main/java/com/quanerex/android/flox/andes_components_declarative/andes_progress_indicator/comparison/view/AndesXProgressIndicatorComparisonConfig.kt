package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.view

import androidx.compose.runtime.Composable

import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorBackgroundType
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize

/**
 * Configuration class for the AndesXProgressIndicatorComparison
 */
internal data class AndesXProgressIndicatorComparisonConfig(
    val value: () -> Float,
    val expectedValue: () -> Float,
    val size: AndesProgressIndicatorSize,
    val color: AndesProgressIndicatorColor,
    val backgroundType: AndesProgressIndicatorBackgroundType,
    val text: (@Composable () -> Unit)?,
    val popover: (@Composable (@Composable () -> Unit) -> Unit)?
)
