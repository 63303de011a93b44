/*
 * Draws a segmented progress indicator by reading a config from the provider and passing its
 * fields unchanged to AndesProgressIndicatorSegments.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSegments
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider.AndesProgressIndicatorProvider

@Composable
fun AndesXProgressIndicatorSegmentsContent(modifier: Modifier, provider: AndesProgressIndicatorProvider) {
    val data = provider.provide()
    // The provider must return an AndesXProgressIndicatorSegmentsConfig, or this cast throws
    // ClassCastException during composition.
    val config = data as AndesXProgressIndicatorSegmentsConfig
    // Names differ here: value sets the current step, segments the total, label the content.
    AndesProgressIndicatorSegments(
        currentStep = config.value,
        modifier = modifier,
        totalSteps = config.segments,
        size = config.size,
        color = config.color,
        type = config.backgroundType,
        counter = config.counterText,
        content = config.label
    )
}
