package com.quanerex.android.mp3.sdui.components.button.simple

import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Size variant for the button.
 *
 * This enum maps to [FujiButtonSimpleSize].
 */
@Serializable
public enum class ButtonSimpleSize(public val value: FujiButtonSimpleSize) {
    /** Small button size. */
    @SerialName("small")
    SMALL(FujiButtonSimpleSize.SMALL),

    /** Medium button size. */
    @SerialName("medium")
    MEDIUM(FujiButtonSimpleSize.MEDIUM),

    /** Large button size. */
    @SerialName("large")
    LARGE(FujiButtonSimpleSize.LARGE)
}
