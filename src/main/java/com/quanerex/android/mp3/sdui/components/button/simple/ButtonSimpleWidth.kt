package com.quanerex.android.mp3.sdui.components.button.simple

import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Width variant for the button.
 *
 * This enum maps to [FujiButtonSimpleWidth].
 */
@Serializable
public enum class ButtonSimpleWidth(public val value: FujiButtonSimpleWidth) {
    /** Button width adapts to content. */
    @SerialName("wrap")
    WRAP(FujiButtonSimpleWidth.WRAP),

    /** Button width fills available space. */
    @SerialName("full")
    FULL(FujiButtonSimpleWidth.FULL)
}
