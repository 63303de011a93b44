package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties

/**
 * Simple row with a help icon on the left and a text on the right.
 */
internal object ListRowSimpleLambda1 {
    /**
     * Held in an object, so every caller gets the same lambda instance; it can only be invoked
     * from a composable context.
     */
    val content: @Composable () -> Unit = {
        ListRowSimple(
            FujiListRowProperties.Simple(
                title = "Title",
                leftColumn = FujiListRowSimpleLeftColumn.Icon(FujiImageSource.Icon.Help()),
                rightColumn = FujiListRowSimpleRightColumn.Text("Right Text"),
            )
        )
    }
}
