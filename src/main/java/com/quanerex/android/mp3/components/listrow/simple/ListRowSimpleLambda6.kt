package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Simple row with a help icon on the right tinted with the interactive icon color.
 */
internal object ListRowSimpleLambda6 {
    /**
     * FujiTheme.colors is read inside the lambda each time it runs, so the tint follows the theme
     * active where content is composed.
     */
    val content: @Composable () -> Unit = {
        ListRowSimple(
            FujiListRowProperties.Simple(
                title = "Title",
                rightColumn = FujiListRowSimpleRightColumn.Icon(
                    icon = FujiImageSource.Icon.Help(),
                    tintColor = FujiTheme.colors.interactiveIconDefault,
                ),
            )
        )
    }
}
