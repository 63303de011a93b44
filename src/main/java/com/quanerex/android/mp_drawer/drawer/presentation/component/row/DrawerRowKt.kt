/*
 * Draws one drawer row: an optional leading image, a single line of text, an optional pill badge
 * and a trailing chevron. When `onClick` is set, a tap first runs that callback and then
 * dispatches a click event through the event dispatcher. The badge is hidden once its `contentId`
 * appears in the seen-badges set read from `LocalSeenBadges`, so rows share that state through the
 * composition. Two previews show a plain row and two badged rows.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.common.architecture.FujiEvent
import com.quanerex.android.mp3.common.architecture.localEventDispatcher
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.cross.FujiWidgetType
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImagePlaceholder
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_drawer.drawer.presentation.LocalSeenBadges

/**
 * The row is clickable only when `properties.onClick` is non-null. Otherwise an empty `Modifier`
 * is chained, so the row shows no click handling.
 */
@Composable
public fun DrawerRow(properties: DrawerRowProperties, modifier: Modifier = Modifier) {
    // All of the row's content is built inside a performance trace labelled "FujiRow", which is
    // also given `properties`.
    FujiComposePerformance.Trace("FujiRow", properties) {
        // The dispatcher is read here, during composition, and captured by the click lambda below.
        val localEventDispatcher = localEventDispatcher
        // The badge check below reads `items` from this value, so when a `contentId` is added
        // there, every row whose badge has that id hides it.
        val seenBadges = LocalSeenBadges.current

        // Clickable comes before padding, so the padded area also takes taps. The merging
        // semantics let the image, text, badge and chevron be read as one node.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .then(
                    other = properties.onClick?.let { onClick ->
                        Modifier.clickableWhenReady {
                            // The callback runs before the event is sent. The tracking id is the
                            // row text, so rows with the same text report the same id.
                            onClick()
                            localEventDispatcher(
                                FujiEvent.ClickEvent(
                                    trackingId = properties.text,
                                    origin = FujiWidgetType.ROW,
                                ),
                            )
                        }
                    } ?: Modifier,
                )
                .semantics(mergeDescendants = true) {}
                .padding(FujiTheme.spacing.spacing400),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Image
            properties.image?.let { source ->
                FujiImage(
                    modifier = Modifier
                        .padding(end = FujiTheme.spacing.spacing300)
                        .fujiSkeletonable()
                        .size(24.dp),
                    properties = FujiImageProperties(
                        source = source,
                        placeholder = FujiImagePlaceholder.Color(radius = FujiTheme.borders.radius700),
                    ),
                )
            }

            // Text
            Box(modifier = Modifier.weight(1f)) {
                // The weighted box takes all width left after the image, badge and chevron. This
                // keeps those at the edges, and with `lineLimit = 1` long text stays on one line.
                FujiText(
                    properties = FujiTextProperties(
                        text = properties.text,
                        style = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_BASE,
                        lineLimit = 1,
                    ),
                )
            }

            // Badge
            properties.badge
                ?.takeIf { it.contentId !in seenBadges.items }
                ?.let { badge ->
                    Box(modifier = Modifier.padding(start = FujiTheme.spacing.spacing200)) {
                        // A badge is drawn only when one is set and its `contentId` is not yet in
                        // the seen set. For example, "ARNChange" shows until the seen set contains
                        // it.
                        FujiBadge.Pill(properties = badge.properties)
                    }
                }

            // Navigation icon
            if (!properties.hideNavigationIcon) {
                // Unlike the leading image, the chevron has no placeholder and no skeleton
                // modifier.
                FujiImage(
                    modifier = Modifier
                        .padding(start = FujiTheme.spacing.spacing200)
                        .size(24.dp),
                    properties = FujiImageProperties(
                        source = FujiImageSource.Icon.ChevronRight(),
                        placeholder = null,
                    ),
                )
            }
        }
    }
}

/**
 * Minimal case: no image, no badge and no click handler, so only the text and chevron render.
 */
@Preview
@Composable
private fun ARowNoTagPreview() = FujiView {
    DrawerRow(
        properties = DrawerRowProperties(text = "Text"),
    )
}

@Preview
@Composable
private fun TaggedPreview() = FujiView {
    Column(verticalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200)) {
        // Both rows use the same `contentId`, so their badges are always shown or hidden together.
        DrawerRow(
            properties = DrawerRowProperties(
                text = "Text",
                badge = DrawerRowBadgeProperties(
                    properties = FujiBadgeProperties.Pill(text = "Novidade"),
                    showAlways = false,
                    contentId = "ARNChange",
                ),
            ),
        )
        DrawerRow(
            properties = DrawerRowProperties(
                text = "Text",
                badge = DrawerRowBadgeProperties(
                    properties = FujiBadgeProperties.Pill(text = "Novidade"),
                    showAlways = false,
                    contentId = "ARNChange",
                ),
            ),
        )
    }
}
