/*
 * Lists the card styles decoded from serialized names and maps each to a FujiCardType for Compose;
 * only the secondary style uses a background.
 */
package com.quanerex.android.mp3.sdui.components.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.card.FujiCardType

@Serializable
enum class CardType {
    @SerialName("elevated")
    ELEVATED,
    @SerialName("secondary")
    SECONDARY,
    @SerialName("outlined")
    OUTLINED
}

@Composable
internal fun CardType.toFujiUI(secondaryBackground: SecondaryBackground?): FujiCardType {
    return when (this) {
        CardType.ELEVATED -> FujiCardType.Elevated
        // The nullable secondaryBackground goes through its own toFujiUI extension; the elevated
        // and outlined styles ignore it.
        CardType.SECONDARY -> FujiCardType.Secondary(
            secondaryBackground.toFujiUI()
        )
        CardType.OUTLINED -> FujiCardType.Outlined
    }
}
