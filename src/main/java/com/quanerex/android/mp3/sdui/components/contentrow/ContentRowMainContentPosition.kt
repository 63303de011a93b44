/*
 * Maps the serialized strings "top" and "bottom" onto FujiContentRowMainContentPosition values,
 * which callers read through value.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.mp3.components.contentrow.FujiContentRowMainContentPosition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ContentRow main content position variants.
 */
@Serializable
enum class ContentRowMainContentPosition(val value: FujiContentRowMainContentPosition) {
    /**
     * Decoding matches the lowercase string, not the constant name.
     */
    @SerialName("top")
    TOP(FujiContentRowMainContentPosition.TOP),

    @SerialName("bottom")
    BOTTOM(FujiContentRowMainContentPosition.BOTTOM),
}
