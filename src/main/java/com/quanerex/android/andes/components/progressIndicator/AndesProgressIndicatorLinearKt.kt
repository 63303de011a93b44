@file:JvmName("AndesProgressIndicatorLinearKt")
package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A Composable linear progress indicator that is displayed with a particular value
 *
 * @param value The current progress of the component
 * @param modifier The Modifier for this element
 * @param size The [AndesProgressIndicatorSize] for the supported indicators
 * @param color The [AndesProgressIndicatorColor] for the supported indicators
 * @param contentType [AndesProgressIndicatorLinearContentType] specifies the order of the content
 * @param leadingContent An optional composable for the leading content
 * @param style [AndesProgressIndicatorStyle] specifies the style of the indicator
 * @param trailingContent An optional composable for the trailing content
 */
@Composable
fun AndesProgressIndicatorLinear(
    value: () -> Float,
    modifier: Modifier = Modifier,
    size: AndesProgressIndicatorSize = AndesProgressIndicatorSize.Default,
    color: AndesProgressIndicatorColor = AndesProgressIndicatorColor.defaultColors,
    contentType: AndesProgressIndicatorLinearContentType =
        AndesProgressIndicatorLinearContentType.LabelCounter,
    leadingContent: @Composable (() -> Unit)? = null,
    style: AndesProgressIndicatorStyle = LocalProgressIndicatorStyle.current,
    trailingContent: @Composable (() -> Unit)? = null,
) {
    // Forwards a continuous Float through the shared base as value. No segment count is passed
    // here. The segments overload passes segmentValue and segments instead. The lambda is handed
    // on without being invoked, so this function never reads the progress itself.
    ProgressIndicatorLinearBase(
        modifier = modifier,
        size = size,
        color = color,
        leadingContent = leadingContent,
        contentType = contentType,
        style = style,
        trailingContent = trailingContent,
        value = value
    )
}
