/*
 * Decodes "left" or "right" into the FujiButtonIconPosition used only by text-and-icon buttons;
 * content without it defaults to LEFT.
 */
package com.quanerex.android.mp3.sdui.components.button

import com.quanerex.android.mp3.components.button.FujiButtonIconPosition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ButtonIconPosition(val value: FujiButtonIconPosition) {
    @SerialName("left")
    LEFT(FujiButtonIconPosition.LEFT),

    @SerialName("right")
    RIGHT(FujiButtonIconPosition.RIGHT)
}
