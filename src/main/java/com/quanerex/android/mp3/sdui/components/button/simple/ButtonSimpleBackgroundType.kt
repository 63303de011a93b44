package com.quanerex.android.mp3.sdui.components.button.simple

import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Background type applied to the button.
 *
 * This enum maps to [FujiButtonSimpleBackgroundType].
 */
@Serializable
public enum class ButtonSimpleBackgroundType(public val value: FujiButtonSimpleBackgroundType) {
    @SerialName("basic")
    BASIC(FujiButtonSimpleBackgroundType.BASIC),

    @SerialName("complex")
    COMPLEX(FujiButtonSimpleBackgroundType.COMPLEX)
}
