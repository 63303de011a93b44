/*
 * Maps the serialized size strings "small" and "medium" onto the matching FujiContentRowButtonSize
 * values, which callers read through value.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.mp3.components.contentrow.FujiContentRowButtonSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ContentRow button size variants.
 */
@Serializable
enum class ContentRowButtonSize(val value: FujiContentRowButtonSize) {
    /**
     * The JSON value is matched against the string below, not the constant name SMALL.
     */
    @SerialName("small")
    SMALL(FujiContentRowButtonSize.SMALL),

    @SerialName("medium")
    MEDIUM(FujiContentRowButtonSize.MEDIUM),
}
