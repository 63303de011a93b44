/*
 * Maps the serialized names "default" and "inverse" to the matching Fuji text link background
 * types, which the component reads through value.
 */
package com.quanerex.android.mp3.sdui.components.textlink

import com.quanerex.android.mp3.components.textlink.FujiTextLinkBackgroundType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextLinkBackgroundType(val value: FujiTextLinkBackgroundType) {
    @SerialName("default")
    DEFAULT(FujiTextLinkBackgroundType.DEFAULT),

    @SerialName("inverse")
    INVERSE(FujiTextLinkBackgroundType.INVERSE)
}
