/*
 * Draws a circular thumbnail ringed by a border and overlays a badge at its bottom-end corner,
 * choosing the badge kind from the size. FujiThumbnailBadge wraps the work in a performance trace
 * and a skeleton-capable outer box. Container sizes, borders and clips the circle, optionally
 * makes it clickable, and hosts a simple thumbnail. The badge is placed as a sibling of Container
 * rather than inside it, and the ring color comes from the same style at LOUD hierarchy so ring
 * and badge match.
 */
package com.quanerex.android.mp3.components.thumbnail.badge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Displays a thumbnail with a badge composable element in the right bottom corner.
 * See [FujiThumbnailProperties.Badge]
 */
@Composable
fun FujiThumbnailBadge(
    properties: FujiThumbnailProperties.Badge,
    modifier: Modifier = Modifier
) = FujiComposePerformance.Trace("FujiThumbnailBadge", properties) {
    // The badge lives in this outer box, not in Container, so Container's circular clip cannot cut
    // it off at the corner.
    Box(modifier = Modifier.fujiSkeletonable(shape = CircleShape)) {
        // The caller's modifier is applied to the inner circle, not to this outer box.
        Container(properties, modifier) {
            FujiThumbnail.Simple(
                FujiThumbnailProperties.Simple(
                    content = properties.content,
                    size = properties.size.thumbnailSize
                )
            )
        }

        // LOUD is also hard-coded in Container for the border color; changing one without the
        // other makes ring and badge colors diverge.
        val feedbackStyle = properties.style
        val badgeHierarchy = FujiBadgeHierarchy.LOUD

        when (properties.size) {
            // The two smallest sizes are too small for an icon, so they get only a dot built from
            // the style's badgeStyle.
            FujiThumbnailBadgeSize.SIZE_24, FujiThumbnailBadgeSize.SIZE_32 -> FujiBadge.Dot(
                properties = FujiBadgeProperties.Dot(
                    style = feedbackStyle.badgeStyle,
                    hierarchy = badgeHierarchy
                ),
                modifier = Modifier.align(alignment = Alignment.BottomEnd)
            )

            else -> {
                // SIZE_24 and SIZE_32 never reach here, so the fallback covers only SIZE_72 and
                // SIZE_80, which get LARGE; for example, SIZE_56 maps to SMALL.
                val iconSize = when (properties.size) {
                    FujiThumbnailBadgeSize.SIZE_40 -> FujiBadgeIconSize.XSMALL
                    FujiThumbnailBadgeSize.SIZE_48, FujiThumbnailBadgeSize.SIZE_56 -> FujiBadgeIconSize.SMALL
                    FujiThumbnailBadgeSize.SIZE_64 -> FujiBadgeIconSize.MEDIUM
                    else -> FujiBadgeIconSize.LARGE
                }

                // The icon badge takes the whole feedback style, while the dot takes only its
                // badgeStyle.
                FujiBadge.Icon(
                    properties = FujiBadgeProperties.Icon(
                        size = iconSize,
                        style = feedbackStyle,
                        hierarchy = badgeHierarchy
                    ),
                    modifier = Modifier.align(alignment = Alignment.BottomEnd)
                )
            }
        }
    }
}

/**
 * Builds the clickable circular frame around the thumbnail and gives it a border in the badge's
 * color.
 */
@Composable
private fun Container(
    properties: FujiThumbnailProperties.Badge,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    val badgeStyle = properties.style.badgeStyle
    val badgeHierarchy = FujiBadgeHierarchy.LOUD
    // The ring uses the LOUD badge background from the current theme colors, so it matches the
    // badge fill.
    val borderColor = badgeStyle.getByHierarchy(badgeHierarchy, FujiTheme.colors).backgroundColor

    // Without onClick the chain gets a bare Modifier, so the circle has no click handling at all.
    val clickableModifier = if (properties.onClick != null) {
        Modifier.clickableWhenReady(onClick = properties.onClick)
    } else {
        Modifier
    }

    // Clip comes before the clickable modifier, so click feedback stays within the circle rather
    // than its square bounds.
    Box(
        modifier = modifier
            .size(properties.size.thumbnailSize.containerSize)
            .border(border = BorderStroke(FujiTheme.borders.width200, borderColor), shape = CircleShape)
            .clip(shape = CircleShape)
            .then(clickableModifier),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
