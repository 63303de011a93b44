package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties

/**
 * Simple row with a text link on the right that does nothing.
 */
internal object ListRowSimpleLambda7 {
    /**
     * remember keeps the same empty handler across recompositions, giving the link a stable click
     * lambda that does nothing.
     */
    val content: @Composable () -> Unit = {
        ListRowSimple(
            FujiListRowProperties.Simple(
                title = "Title",
                rightColumn = FujiListRowSimpleRightColumn.TextLink(
                    "Action",
                    remember { {} },
                ),
            )
        )
    }
}
