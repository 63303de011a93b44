@file:JvmName("AndesProgressIndicatorSegmentsKt")
package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A Composable linear progress indicator that supports multiple segments
 *
 * @param value The current progress step of the component
 * @param modifier The Modifier for this element
 * @param segments Sets the number of segments for this indicator
 * @param size The [AndesProgressIndicatorSize] for the supported indicators
 * @param color The [AndesProgressIndicatorColor] for the supported indicators
 * @param contentType [AndesProgressIndicatorLinearContentType] specifies the order of the content
 * @param leadingContent An optional composable for the leading content
 * @param style [AndesProgressIndicatorStyle] specifies the style of the indicator
 * @param trailingContent An optional composable for the trailing content
 */
@Composable
fun AndesProgressIndicatorSegments(
    value: () -> Int,
    modifier: Modifier = Modifier,
    segments: Int = 2,
    size: AndesProgressIndicatorSize = AndesProgressIndicatorSize.Default,
    color: AndesProgressIndicatorColor = AndesProgressIndicatorColor.defaultColors,
    contentType: AndesProgressIndicatorLinearContentType =
        AndesProgressIndicatorLinearContentType.LabelCounter,
    leadingContent: @Composable (() -> Unit)? = null,
    style: AndesProgressIndicatorStyle = LocalProgressIndicatorStyle.current,
    trailingContent: @Composable (() -> Unit)? = null
) {
    // Shares its base with the linear indicator but passes the step as segmentValue together with
    // segments, where the linear call passes value. The step lambda is forwarded without being
    // invoked. segments defaults to 2 when the caller gives none.
    ProgressIndicatorLinearBase(
        modifier = modifier,
        size = size,
        color = color,
        leadingContent = leadingContent,
        contentType = contentType,
        style = style,
        trailingContent = trailingContent,
        segmentValue = value,
        segments = segments,
    )
}
