/*
 * Maps each serialized badge color to a FujiMainActionBadgeColor, exposed module-internally as
 * value.
 */
package com.quanerex.android.mp3.sdui.components.mainaction

import com.quanerex.android.mp3.components.mainaction.FujiMainActionBadgeColor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MainActionBadgeColor(internal val value: FujiMainActionBadgeColor) {
    /**
     * Only the lowercase names accent and positive decode; other strings fail.
     */
    @SerialName("accent")
    ACCENT(FujiMainActionBadgeColor.ACCENT),
    @SerialName("positive")
    POSITIVE(FujiMainActionBadgeColor.POSITIVE)
}
