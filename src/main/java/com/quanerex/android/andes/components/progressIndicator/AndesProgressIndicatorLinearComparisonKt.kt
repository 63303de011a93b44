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
import com.quanerex.android.andes.components.text.AndesTextStyleLocal
import kotlin.ranges.coerceIn

/**
 * Composable representing the Andes Progress Indicator Linear Comparison.
 *
 * @param value The current progress value, expressed between 0 and 1.
 * @param expectedValue The expected progress value, expressed between 0 and 1.
 * @param modifier [Modifier] to be applied to the progress. The progress has a default size,
 * but it can be overridden if necessary.
 * @param size [AndesProgressIndicatorSize] The size type of the progress.
 * @param color [AndesProgressIndicatorColor] The color type of the progress.
 * @param contentType [AndesProgressIndicatorContentType] the type of content to be used inside the
 * progress. By default, nothing will be included.
 * @param style [AndesProgressIndicatorStyle] style object to override specific parts of the
 * component style. By default, the style provided by [ProgressIndicatorLocal] is used.
 * @param overlay overlay content that can be drawn on top of the progress indicator.
 * @param expectedContent (Optional) allow the user to customise the label content.
 */
@Composable
fun AndesProgressIndicatorComparison(
    value: () -> Float,
    expectedValue: () -> Float,
    modifier: Modifier = Modifier,
    size: AndesProgressIndicatorSize? = AndesProgressIndicatorSize.Default,
    color: AndesProgressIndicatorColor? = AndesProgressIndicatorColor.defaultColors,
    contentType: AndesProgressIndicatorContentType = AndesProgressIndicatorContentType.None,
    style: AndesProgressIndicatorStyle? = ProgressIndicatorLocal.current,
    overlay: (@Composable (@Composable () -> Unit) -> Unit)? = null,
    expectedContent: (@Composable () -> Unit)? = null,
) {
    // The explicit parameters are wrapped in a style and merged with the local default and the
    // caller's style. Read the resolved values only after merging.
    val comparisonConfiguration = AndesProgressIndicatorStyle(color, size, contentType)
    val resolvedProgressStyle = mergeStyles(
        ProgressIndicatorLocal,
        comparisonConfiguration,
        style,
    )
    val colors = resolvedProgressStyle.color
    val sizes = resolvedProgressStyle.size
    // The label color depends on the resolved content type
    val labelColor = if (resolvedProgressStyle.contentType == AndesProgressIndicatorContentType.Secondary) {
        colors.secondaryIndicatorColor
    } else {
        colors.indicatorColor
    }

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
        // column. Mode 0 is passed for this comparison layout.
        ProgressIndicatorLinearBase(
            modifier.clearAndSetSemantics {
            },
            size,
            color,
            null,
            overlay,
            contentType,
            style,
            expectedContent,
            value,
            mode = 0,
            expectedValue = expectedValue,
        )
        // The expected value is clamped before scaling. Example: 0.456 gives 45.6, and the label
        // shows 45% because toInt truncates.
        val expectedValueInPercentage = expectedValue().coerceIn(0f, 1f) * 100
        // The label style with the resolved color also applies to custom expectedContent.
        CompositionLocalProvider(
            AndesTextStyleLocal provides sizes.textLabelStyle.copy(
                color = labelColor,
            ),
        ) {
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // Custom content fully replaces the default percentage label.
                if (expectedContent != null) {
                    expectedContent()
                } else {
                    AndesText(text = "Expected value ${expectedValueInPercentage.toInt()}%")
                }
            }
        }
    }
}
