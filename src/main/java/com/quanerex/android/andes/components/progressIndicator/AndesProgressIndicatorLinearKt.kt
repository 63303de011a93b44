@file:JvmName("AndesProgressIndicatorLinearKt")
package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A Composable linear progress indicator that is displayed with a particular value
 *
 * @param progressFraction The current progress of the component, from 0 to 1
 * @param modifier The Modifier for this element
 * @param size The [AndesProgressIndicatorSize] for the supported indicators
 * @param color The [AndesProgressIndicatorColor] for the supported indicators
 * @param type The [AndesProgressIndicatorBackgroundType] the indicator is drawn on
 * @param style [AndesProgressIndicatorStyle] specifies the style of the indicator
 * @param content An optional composable for the label shown above the track
 */
@Composable
fun AndesProgressIndicatorLinear(
    progressFraction: () -> Float,
    modifier: Modifier = Modifier,
    size: AndesProgressIndicatorSize = AndesProgressIndicatorSize.small(),
    color: AndesProgressIndicatorColor = AndesProgressIndicatorColor.accent(),
    type: AndesProgressIndicatorBackgroundType = AndesProgressIndicatorBackgroundType.Default,
    style: AndesProgressIndicatorStyle = LocalProgressIndicatorStyle.current,
    counter: @Composable (() -> Unit)? = null,
    content: @Composable (() -> Unit)? = null,
) {
    // Forwards a continuous Float through the shared base. No segment count is passed here. The
    // segments overload passes a step and a segment count instead. The lambda is handed on without
    // being invoked, so this function never reads the progress itself.
    ProgressIndicatorLinearBase(
        modifier = modifier,
        size = size,
        color = color,
        counter = counter,
        variant = type,
        style = style,
        label = content,
        progressLinear = progressFraction,
    )
}
