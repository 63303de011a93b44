/*
 * Badge icons, each decoded from its serial name.
 */
package com.quanerex.android.mp3.sdui.components.badge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BadgeIconType {
    @SerialName("feedback_info")
    FEEDBACK_INFO,

    /**
     * The serial name is clock_badge, not clock, unlike the other entries.
     */
    @SerialName("clock_badge")
    CLOCK,

    @SerialName("arrow_back")
    ARROW_BACK
}
