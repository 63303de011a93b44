@file:JvmName("AndesProgressIndicatorSegmentsKt")
package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A Composable linear progress indicator that supports multiple segments
 *
 * @param currentStep The current progress step of the component
 * @param modifier The Modifier for this element
 * @param totalSteps Sets the number of segments for this indicator
 * @param size The [AndesProgressIndicatorSize] for the supported indicators
 * @param color The [AndesProgressIndicatorColor] for the supported indicators
 * @param type The [AndesProgressIndicatorBackgroundType] the indicator is drawn on
 * @param style [AndesProgressIndicatorStyle] specifies the style of the indicator
 * @param content An optional composable for the label shown above the track
 * @param counter An optional composable for the step counter shown with the label
 */
@Composable
fun AndesProgressIndicatorSegments(
    currentStep: () -> Int,
    modifier: Modifier = Modifier,
    totalSteps: Int = 2,
    size: AndesProgressIndicatorSize = AndesProgressIndicatorSize.small(),
    color: AndesProgressIndicatorColor = AndesProgressIndicatorColor.accent(),
    type: AndesProgressIndicatorBackgroundType = AndesProgressIndicatorBackgroundType.Default,
    style: AndesProgressIndicatorStyle = LocalProgressIndicatorStyle.current,
    counter: @Composable (() -> Unit)? = null,
    content: @Composable (() -> Unit)? = null,
) {
    // Shares its base with the linear indicator but passes the step together with the segment
    // count, where the linear call passes a fraction. The step lambda is forwarded without being
    // invoked. totalSteps defaults to 2 when the caller gives none.
    ProgressIndicatorLinearBase(
        modifier = modifier,
        size = size,
        color = color,
        counter = counter,
        variant = type,
        style = style,
        label = content,
        progressSegments = currentStep,
        segments = totalSteps,
    )
}
