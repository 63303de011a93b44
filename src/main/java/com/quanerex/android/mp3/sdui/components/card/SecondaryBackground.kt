package com.quanerex.android.mp3.sdui.components.card

import androidx.compose.runtime.Composable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.card.FujiCardBackgroundType
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Sealed, so a when over Color and Image needs no else branch.
 */
@Model
sealed interface SecondaryBackground {

    @Model
    data class Color(val value: FujiColorToken) : SecondaryBackground

    @Model
    data class Image(val value: String) : SecondaryBackground
}

/**
 * The card background for a secondary background. A colour is resolved against the current
 * FujiTheme colours on each composition; no secondary background gives the default colour.
 */
@Composable
internal fun SecondaryBackground?.toFujiUI(): FujiCardBackgroundType = when (this) {
    is SolidColorBackground -> FujiCardBackgroundType.Color(value.value(FujiTheme.colors))
    is CardImage -> FujiCardBackgroundType.Image(FujiImageSource.Remote(value))
    is SecondaryBackground.Color -> FujiCardBackgroundType.Color(value.value(FujiTheme.colors))
    is SecondaryBackground.Image -> FujiCardBackgroundType.Image(FujiImageSource.Remote(value))
    null -> FujiCardBackgroundType.Color()
}
