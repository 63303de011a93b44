package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties

/**
 * Simple row with a header, a description and a text on the right.
 */
internal object ListRowSimpleLambda4 {
    /**
     * Only title, header, description and right text are set; every other Simple property falls
     * back to its default value.
     */
    val content: @Composable () -> Unit = {
        ListRowSimple(
            FujiListRowProperties.Simple(
                title = "Title",
                header = "Header",
                description = "Description text goes here.",
                rightColumn = FujiListRowSimpleRightColumn.Text("More", true),
            )
        )
    }
}
