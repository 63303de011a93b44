/*
 * Holds one fixed composable that draws a simple list row with a placeholder-image thumbnail on
 * the left and a help icon on the right, all built from literal values.
 */
package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/**
 * Simple row with a placeholder thumbnail on the left and a help icon on the right.
 */
internal object ListRowSimpleLambda2 {
    /**
     * The bare true given to the right-column Icon is positional, so its meaning comes from the
     * FujiListRowSimpleRightColumn.Icon signature; check that before changing it.
     */
    val content: @Composable () -> Unit = {
        ListRowSimple(
            FujiListRowProperties.Simple(
                title = "Title",
                leftColumn = FujiListRowSimpleLeftColumn.Thumbnail(
                    FujiThumbnailContent.Icon(FujiImageSource.Icon.PlaceholderImage()),
                ),
                rightColumn = FujiListRowSimpleRightColumn.Icon(FujiImageSource.Icon.Help(), true),
            )
        )
    }
}
