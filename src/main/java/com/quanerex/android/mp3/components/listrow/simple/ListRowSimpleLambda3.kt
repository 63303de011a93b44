/*
 * Holds one fixed composable that draws a simple list row combining three parts: a placeholder
 * thumbnail on the left, a loud informative pill badge, and a text link on the right.
 */
package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/**
 * Simple row with a thumbnail, a pill badge and a text link that does nothing.
 */
internal object ListRowSimpleLambda3 {
    /**
     * Because content is itself composable, remember can be called here; remember { {} } keeps one
     * empty lambda instance across recompositions, so the link's click handler stays the same
     * object on each redraw and tapping it does nothing.
     */
    val content: @Composable () -> Unit = {
        ListRowSimple(
            FujiListRowProperties.Simple(
                title = "Title",
                leftColumn = FujiListRowSimpleLeftColumn.Thumbnail(
                    FujiThumbnailContent.Icon(FujiImageSource.Icon.PlaceholderImage()),
                ),
                badge = FujiListRowSimpleBadge.Pill(
                    "Badge",
                    FujiBadgeStyle.INFORMATIVE,
                    FujiBadgeHierarchy.LOUD,
                ),
                rightColumn = FujiListRowSimpleRightColumn.TextLink(
                    "Link",
                    remember { {} },
                ),
            )
        )
    }
}
