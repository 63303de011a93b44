/*
 * Maps the JSON size strings to FujiBadgeLabelSize constants. BadgeLabelParams uses SMALL when
 * size is omitted.
 */
package com.quanerex.android.mp3.sdui.components.badge.label

import com.quanerex.android.mp3.components.badge.label.FujiBadgeLabelSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BadgeLabelSize(val value: FujiBadgeLabelSize) {
    /**
     * JSON expects the lowercase "xsmall", not the constant name XSMALL.
     */
    @SerialName("xsmall")
    XSMALL(FujiBadgeLabelSize.XSMALL),

    @SerialName("small")
    SMALL(FujiBadgeLabelSize.SMALL),

    @SerialName("medium")
    MEDIUM(FujiBadgeLabelSize.MEDIUM)
}
