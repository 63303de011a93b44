/*
 * Maps the serialized names "icon" and "underline" to the matching Fuji text link types, which the
 * component reads through value.
 */
package com.quanerex.android.mp3.sdui.components.textlink

import com.quanerex.android.mp3.components.textlink.FujiTextLinkType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextLinkType(val value: FujiTextLinkType) {
    @SerialName("icon")
    ICON(FujiTextLinkType.ICON),

    @SerialName("underline")
    UNDERLINE(FujiTextLinkType.UNDERLINE)
}
