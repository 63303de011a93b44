/*
 * Holds one prebuilt composable lambda that draws a single main action with a local image, fixed
 * text and the icon layout.
 */
package com.quanerex.android.mp3.components.mainaction

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource

object ComposableSingletonsFujiMainActionKt {

    /**
     * The click handler is empty, so tapping this action does nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        FujiMainAction(
            FujiMainActionProperties(
                // Android framework drawable resource id
                image = FujiImageSource.Local(17301620),
                text = "Minhas Consultas",
                onClick = {},
                type = FujiMainActionType.ICON,
            )
        )
    }
}
