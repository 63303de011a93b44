/*
 * Maps the serialized size strings "small" and "medium" onto FujiBadgePillSize values; no other
 * size is declared here.
 */
package com.quanerex.android.mp3.sdui.components.badge.pill

import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class BadgePillSize(
    val value: FujiBadgePillSize,
) {
    @SerialName("small")
    SMALL(FujiBadgePillSize.SMALL),

    @SerialName("medium")
    MEDIUM(FujiBadgePillSize.MEDIUM),
}
