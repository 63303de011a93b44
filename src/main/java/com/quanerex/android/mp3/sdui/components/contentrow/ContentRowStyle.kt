/*
 * Maps the serialized strings "outline" and "secondary" onto FujiContentRowStyle values, exposed
 * as value.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.mp3.components.contentrow.FujiContentRowStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ContentRow style variants.
 */
@Serializable
enum class ContentRowStyle(val value: FujiContentRowStyle) {
    /**
     * The JSON value is matched against this lowercase name.
     */
    @SerialName("outline")
    OUTLINE(FujiContentRowStyle.OUTLINE),

    @SerialName("secondary")
    SECONDARY(FujiContentRowStyle.SECONDARY),
}
