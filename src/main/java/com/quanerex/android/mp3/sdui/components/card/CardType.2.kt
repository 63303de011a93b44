package com.quanerex.android.mp3.sdui.components.card

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.card.FujiCardType

@Composable
internal fun CardType.toFujiUI(secondaryBackground: SecondaryBackground?): FujiCardType {
    return when (this) {
        CardType.ELEVATED -> FujiCardType.Elevated
        // secondaryBackground may be null. Its toFujiUI extension takes a nullable receiver. Other
        // types ignore it.
        CardType.SECONDARY -> FujiCardType.Secondary(
            secondaryBackground.toFujiUI()
        )
        CardType.OUTLINED -> FujiCardType.Outlined
    }
}
