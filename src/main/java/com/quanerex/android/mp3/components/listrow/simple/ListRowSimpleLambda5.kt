/*
 * Holds one fixed composable that draws a simple list row with a help icon on the left and an
 * informative feedback icon as its badge.
 */
package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties

/**
 * Simple row with a help icon on the left and an informative icon badge.
 */
internal object ListRowSimpleLambda5 {
    /**
     * No right column, header or description is passed, so those fall back to the defaults that
     * FujiListRowProperties.Simple declares.
     */
    val content: @Composable () -> Unit = {
        ListRowSimple(
            FujiListRowProperties.Simple(
                title = "Title",
                leftColumn = FujiListRowSimpleLeftColumn.Icon(FujiImageSource.Icon.Help()),
                badge = FujiListRowSimpleBadge.Icon(
                    FujiImageSource.Icon.FeedbackInfo(),
                    FujiBadgeFeedbackStyle.Informative(),
                ),
            )
        )
    }
}
