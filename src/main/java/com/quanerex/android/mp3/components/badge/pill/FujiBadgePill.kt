/*
 * Draws a pill badge in Compose: single-line text, optionally preceded by a tinted icon, inside a
 * rounded and colored row. The size in the properties supplies the padding, corner radius and text
 * style from the theme, and the properties' color helpers give the background, icon and text
 * colors. The whole composable runs inside a performance trace keyed by its name and properties.
 */
package com.quanerex.android.mp3.components.badge.pill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.getBackgroundColor
import com.quanerex.android.mp3.components.badge.getIconColor
import com.quanerex.android.mp3.components.badge.getTextColor
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Pílula is a container that is used with a text content and an optional icon.
 *
 * @param properties the data attached to this pill Label.
 * @param modifier an optional Compose modifier that can be used to decorate or add behavior to the
 * [FujiBadgePill].
 */
@Composable
fun FujiBadgePill(
    properties: FujiBadgeProperties.Pill,
    modifier: Modifier = Modifier,
) = FujiComposePerformance.Trace("FujiBadgePill", properties) {
    // Resolves the size's gaps against the current theme. The inner name shadows the outer one
    // only inside run, and the result supplies the horizontal, vertical and internal gaps used
    // below.
    val spacing = run {
        val spacing = FujiTheme.spacing
        properties.size.spacing(spacing)
    }
    // The skeleton placeholder and the background use this same shape, so both have matching
    // corners.
    val shape = FujiTheme.borders.run { RoundedCornerShape(properties.size.radius(this)) }

    // Modifier order matters here. Max intrinsic height lets the icon's fillMaxHeight follow the
    // row's height. Background comes before padding, so the color covers the padded area.
    // Semantics merges the icon and text into one accessibility node.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .fujiSkeletonable(shape)
            .background(
                color = properties.getBackgroundColor(FujiTheme.colors),
                shape = shape,
            )
            .semantics(mergeDescendants = true) { }
            .padding(
                horizontal = spacing.horizontal,
                vertical = spacing.vertical,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its spacer are added only when an icon is set, so a text-only pill has no
        // leading gap.
        properties.icon?.run {
            // fillMaxHeight with an aspect ratio of 1 makes the icon a square whose side is the
            // row's content height.
            FujiImage(
                properties = FujiImageProperties(
                    source = source,
                    colorFilter = ColorFilter.tint(properties.getIconColor(FujiTheme.colors)),
                ),
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f),
            )

            Spacer(modifier = Modifier.width(spacing.internal))
        }

        // A line limit of one with soft wrap off keeps the pill to a single row.
        FujiText(
            properties = FujiTextProperties(
                text = properties.text,
                style = properties.size.textStyle,
                color = properties.getTextColor(FujiTheme.colors),
                lineLimit = 1,
                softWrap = false,
            ),
        )
    }
}

@Composable
@Preview
private fun Preview() {
    // Previews a pill built from a text argument alone.
    FujiView {
        FujiBadgePill(FujiBadgeProperties.Pill("Novo"))
    }
}
