/*
 * Maps each criticality name used in serialized data, such as "medium", to the matching
 * FujiPendingCriticality used when rendering the pending notice.
 */
package com.quanerex.android.mp3.sdui.components.pending

import com.quanerex.android.mp3.components.pending.FujiPendingCriticality
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PendingType(val value: FujiPendingCriticality) {
    @SerialName("highest")
    HIGHEST(FujiPendingCriticality.HIGHEST),

    @SerialName("high")
    HIGH(FujiPendingCriticality.HIGH),

    @SerialName("medium")
    MEDIUM(FujiPendingCriticality.MEDIUM),

    @SerialName("low")
    LOW(FujiPendingCriticality.LOW),
}
