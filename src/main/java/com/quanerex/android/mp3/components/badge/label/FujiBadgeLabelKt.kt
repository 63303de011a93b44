/*
 * Draws a small badge made of an indicator (an icon or a dot), a fixed-width gap and a one-line
 * text label laid out in a single vertically centered row. The three pieces are built as
 * composable lambdas and placed in a list, and the alignment setting decides whether that list is
 * drawn forward or backward. The whole body runs inside a performance trace keyed by the component
 * name and its properties.
 */
@file:JvmName("FujiBadgeLabelKt")

package com.quanerex.android.mp3.components.badge.label

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.dot.FujiBadgeDot
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeWithIcon
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Composable of FujiBadge with label
 *
 * @param properties Properties of Badge label.
 * @param modifier Optional modifier for the label.
 */
@Composable
fun FujiBadgeWithLabel(
    properties: FujiBadgeProperties.Label,
    modifier: Modifier = Modifier,
) {
    FujiComposePerformance.Trace(
        "FujiBadgeWithLabel",
        properties,
    ) {
        // Max intrinsic height sizes the row to its tallest child, and merging descendants makes
        // the indicator and text one accessibility node, so they are read together.
        val finalModifier = modifier
            .height(IntrinsicSize.Max)
            .semantics(mergeDescendants = true) { }
        val verticalAlignment = Alignment.CenterVertically

        // The when has no else branch, so it must cover every variant value. ICON passes the
        // size's icon size and the full style, while DOT gets only the style's badgeStyle.
        val variantComponent: @Composable () -> Unit =
            when (properties.variant) {
                FujiBadgeLabelVariant.ICON -> {
                    {
                        FujiBadgeWithIcon(
                            properties = FujiBadgeProperties.Icon(
                                size = properties.size.iconSize,
                                style = properties.style,
                            ),
                        )
                    }
                }

                FujiBadgeLabelVariant.DOT -> {
                    {
                        FujiBadgeDot(
                            properties = FujiBadgeProperties.Dot(
                                style = properties.style.badgeStyle,
                            ),
                        )
                    }
                }
            }
        // The gap width comes from the size and the theme spacing, so it scales with the badge
        // size.
        val spacer: @Composable () -> Unit = {
            Spacer(modifier = Modifier.width(properties.size.internalSpacing(FujiTheme.spacing)))
        }

        // Only the text carries the skeleton modifier, and a line limit of 1 keeps the row a
        // single line tall.
        val labelText: @Composable () -> Unit = {
            val textProperties = FujiTextProperties(
                text = properties.text,
                style = properties.size.textSize,
                color = FujiColorToken.TEXT_PRIMARY,
                lineLimit = 1,
            )
            FujiText(
                properties = textProperties,
                modifier = Modifier.fujiSkeletonable(),
            )
        }
        val withLabel: List<@Composable () -> Unit> = listOf(
            variantComponent,
            spacer,
            labelText,
        )
        // Despite its name, this list still holds the label; asReversed gives a reversed view of
        // the same three lambdas, giving text, gap, indicator.
        val withoutLabel: List<@Composable () -> Unit> = withLabel.asReversed()
        // Only LEFT puts the indicator first; any other alignment value, such as RIGHT, uses the
        // reversed order.
        val components: List<@Composable () -> Unit> =
            if (properties.alignment == FujiBadgeLabelAlign.LEFT) {
                withLabel
            } else {
                withoutLabel
            }
        Row(
            modifier = finalModifier,
            verticalAlignment = verticalAlignment,
        ) {
            // Each lambda is invoked in list order, so list position alone decides placement
            // within the row.
            components.forEach { layout -> layout() }
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // With ICON and RIGHT, the preview shows the text first and the icon after it.
    FujiView {
        FujiBadgeWithLabel(
            properties = FujiBadgeProperties.Label(
                text = "Label",
                size = FujiBadgeLabelSize.MEDIUM,
                style = FujiBadgeFeedbackStyle.Informative(),
                variant = FujiBadgeLabelVariant.ICON,
                alignment = FujiBadgeLabelAlign.RIGHT,
            ),
        )
    }
}
