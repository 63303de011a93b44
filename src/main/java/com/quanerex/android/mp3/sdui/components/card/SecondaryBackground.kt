/*
 * Describes a card's secondary background as a sealed set of variants: a color token or an image
 * string.
 */
package com.quanerex.android.mp3.sdui.components.card

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken

@Model
sealed interface SecondaryBackground {

    @Model
    data class Color(val value: FujiColorToken) : SecondaryBackground

    @Model
    data class Image(val value: String) : SecondaryBackground
}
