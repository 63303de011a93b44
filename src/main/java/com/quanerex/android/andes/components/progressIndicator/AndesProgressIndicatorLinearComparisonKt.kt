@file:JvmName("AndesProgressIndicatorLinearComparisonKt")
package com.quanerex.android.andes.components.progressIndicator

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import kotlin.ranges.coerceIn

/**
 * Composable representing the Andes Progress Indicator Linear Comparison.
 *
 * @param value The current progress value, expressed between 0 and 1.
 * @param expectedValue The expected progress value, expressed between 0 and 1, drawn as a marker
 * on the track.
 * @param modifier [Modifier] to be applied to the progress. The progress has a default size,
 * but it can be overridden if necessary.
 * @param size [AndesProgressIndicatorSize] The size type of the progress.
 * @param color [AndesProgressIndicatorColor] The color type of the progress.
 * @param backgroundType [AndesProgressIndicatorBackgroundType] the background the progress is
 * drawn on (the inverse one uses its own track and marker colors).
 * @param style [AndesProgressIndicatorStyle] style object to override specific parts of the
 * component style. By default, the style provided by [LocalProgressIndicatorStyle] is used.
 * @param popover overlay content that is drawn over the expected-value marker; it receives the
 * default marker.
 * @param text (Optional) allow the user to customise the label content.
 */
@Composable
fun AndesProgressIndicatorComparison(
    value: () -> Float,
    expectedValue: () -> Float,
    modifier: Modifier = Modifier,
    size: AndesProgressIndicatorSize = AndesProgressIndicatorSize.small(),
    color: AndesProgressIndicatorColor = AndesProgressIndicatorColor.accent(),
    backgroundType: AndesProgressIndicatorBackgroundType = AndesProgressIndicatorBackgroundType.Default,
    style: AndesProgressIndicatorStyle = LocalProgressIndicatorStyle.current,
    popover: (@Composable (@Composable () -> Unit) -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) {
    // The explicit parameters are wrapped in a style and merged with the local default and the
    // caller's style. Read the resolved values only after merging.
    val comparisonConfiguration =
        AndesProgressIndicatorStyle(color, size, AndesProgressIndicatorStyleDefaults.LINEAR)
    val resolvedProgressStyle = mergeStyles(
        LocalProgressIndicatorStyle,
        comparisonConfiguration,
        style,
    )
    val sizes = resolvedProgressStyle.size
    // The label takes the same color as the linear indicator's label
    val labelColor = resolvedProgressStyle.color.tertiaryColor

    // Descendants are merged so the bar and the label are exposed as one semantics node.
    val columnModifier = componentName(modifier, true, "AndesProgressIndicatorLinear")
        .semantics(mergeDescendants = true) {
        }

    Column(
        modifier = columnModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(sizes.labelSpacing),
    ) {
        // The inner bar clears its own semantics so it is not announced separately from the merged
        // column. With a secondary progress the base draws only the bar and its marker.
        ProgressIndicatorLinearBase(
            modifier = Modifier.clearAndSetSemantics {
            },
            size = size,
            color = color,
            counter = null,
            marker = popover,
            variant = backgroundType,
            style = style,
            label = null,
            progressLinear = value,
            progressSecondary = expectedValue,
        )
        // The expected value is clamped before scaling. Example: 0.456 gives 45.6, and the label
        // shows 45% because toInt truncates.
        val expectedValueInPercentage = expectedValue().coerceIn(0f, 1f) * 100
        // The label style with the resolved color also applies to custom text.
        CompositionLocalProvider(
            LocalAndesTextStyle provides sizes.comparisonTextStyle.copy(
                color = labelColor,
            ),
        ) {
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // Custom content fully replaces the default percentage label.
                if (text != null) {
                    text()
                } else {
                    AndesText(text = "Expected value ${expectedValueInPercentage.toInt()}%")
                }
            }
        }
    }
}
