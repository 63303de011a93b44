/*
 * Maps the serialized size names "small", "medium" and "large" to the matching Fuji text link
 * sizes, read by the component through value.
 */
package com.quanerex.android.mp3.sdui.components.textlink

import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextLinkSize(val value: FujiTextLinkSize) {
    @SerialName("small")
    SMALL(FujiTextLinkSize.SMALL),

    @SerialName("medium")
    MEDIUM(FujiTextLinkSize.MEDIUM),

    @SerialName("large")
    LARGE(FujiTextLinkSize.LARGE)
}
