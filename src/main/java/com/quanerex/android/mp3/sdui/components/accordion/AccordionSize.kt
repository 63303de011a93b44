/*
 * Maps the serialized names "small" and "medium" to a matching FujiAccordionSize, which the
 * accordion reads through value.
 */
package com.quanerex.android.mp3.sdui.components.accordion

import com.quanerex.android.mp3.components.accordion.FujiAccordionSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class AccordionSize(val value: FujiAccordionSize) {
    @SerialName("small")
    SMALL(FujiAccordionSize.SMALL),

    @SerialName("medium")
    MEDIUM(FujiAccordionSize.MEDIUM)
}
