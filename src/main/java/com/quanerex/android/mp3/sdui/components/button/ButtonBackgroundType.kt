/*
 * Decodes a button background name from serialized data into one of four choices, each holding the
 * matching FujiButtonBackgroundType in value for callers building the button.
 */
package com.quanerex.android.mp3.sdui.components.button

import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ButtonBackgroundType(val value: FujiButtonBackgroundType) {
    @SerialName("default")
    DEFAULT(FujiButtonBackgroundType.DEFAULT),

    @SerialName("complex")
    COMPLEX(FujiButtonBackgroundType.COMPLEX),

    @SerialName("brand")
    BRAND(FujiButtonBackgroundType.BRAND),

    @SerialName("inverse")
    INVERSE(FujiButtonBackgroundType.INVERSE)
}
