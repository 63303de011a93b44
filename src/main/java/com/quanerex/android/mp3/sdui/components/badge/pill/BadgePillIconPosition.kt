/*
 * Maps the serialized icon side strings "left" and "right" onto FujiBadgeIcon positions, which the
 * component reads through value.
 */
package com.quanerex.android.mp3.sdui.components.badge.pill

import com.quanerex.android.mp3.components.badge.FujiBadgeIcon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class BadgePillIconPosition(
    val value: FujiBadgeIcon.Position,
) {
    @SerialName("left")
    LEFT(FujiBadgeIcon.Position.LEFT),

    @SerialName("right")
    RIGHT(FujiBadgeIcon.Position.RIGHT)
}
