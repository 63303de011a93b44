/*
 * Lists the three badge styles a button_action payload may carry, each decoded from its lowercase
 * serialized name.
 */
package com.quanerex.android.mp3.sdui.components.button.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ButtonActionBadgeStyle {
    @SerialName("caution") CAUTION,
    @SerialName("positive") POSITIVE,
    @SerialName("negative") NEGATIVE,
}
