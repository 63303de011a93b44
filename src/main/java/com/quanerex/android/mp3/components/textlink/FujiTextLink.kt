/*
 * Renders a clickable text link as a Row whose text and optional trailing arrow share one color
 * token. A remembered interaction source feeds the pressed state into getTextColor, so the color
 * changes while the link is held down. Size and type then pick the typography and icon size from
 * FujiTextLinkSize. The whole body runs inside a performance trace keyed by the properties.
 */
package com.quanerex.android.mp3.components.textlink

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Uses the defaults, so it shows the ICON type at MEDIUM size: the text followed by an 18.dp
 * arrow.
 */
@Composable
@Preview
private fun Preview() {
    FujiView {
        FujiTextLink(
            properties = FujiTextLinkProperties(
                text = "TextLink Text",
                onClick = {},
            ),
        )
    }
}

@Deprecated(
    "This component is deprecated. Please migrate to AndesTextLink " +
        "from AndesX Design System.",
)
@Composable
fun FujiTextLink(
    properties: FujiTextLinkProperties,
    modifier: Modifier = Modifier,
) {
    FujiComposePerformance.Trace("FujiTextLink", properties) {
        // Remembered so the same source survives recomposition; the clickable modifier reports
        // presses into it and collectIsPressedAsState reads them back, recomposing on each press
        // change.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val textColor = properties.getTextColor(isPressed)
        // When disabled, enabled is false so clicking is turned off, while getTextColor returns
        // the disabled token for both text and icon.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier.fujiSkeletonable().clickableWhenReady(
                enabled = !properties.disabled,
                interactionSource = interactionSource,
                null,
                onClick = properties.onClick,
            ),
        ) {
            // weight with fill = false lets the text take only the width it needs but shrink in a
            // narrow Row, so the icon keeps its room and the text ellipsizes at lineLimit lines.
            FujiText(
                properties = FujiTextProperties(
                    text = properties.text,
                    style = properties.size.typography(properties.type),
                    color = textColor,
                    lineLimit = properties.lineLimit,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                ),
                modifier = Modifier.weight(1f, fill = false),
            )

            if (properties.type == FujiTextLinkType.ICON) {
                Spacer(
                    modifier = Modifier.width(FujiTheme.spacing.spacing100),
                )
                // The tint resolves the same token as the text against the theme colors, so the
                // arrow follows the pressed and disabled colors too.
                FujiImage(
                    properties = FujiImageProperties(
                        source = FujiImageSource.Icon.ArrowRight(),
                        accessibilityText = null,
                        colorFilter = ColorFilter.tint(
                            color = textColor.value(FujiTheme.colors),
                        ),
                    ),
                    modifier = Modifier.size(properties.size.iconSize),
                )
            }
        }
    }
}
