/*
 * Lists the badge styles that serialized data may name, each decoded from its lowercase SerialName
 * and carrying the matching Fuji badge style in value.
 */
package com.quanerex.android.mp3.sdui.components.badge

import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BadgeStyle(val value: FujiBadgeStyle) {

    @SerialName("accent")
    ACCENT(FujiBadgeStyle.ACCENT),

    @SerialName("brand")
    BRAND(FujiBadgeStyle.BRAND),

    @SerialName("informative")
    INFORMATIVE(FujiBadgeStyle.INFORMATIVE),

    @SerialName("positive")
    POSITIVE(FujiBadgeStyle.POSITIVE),

    @SerialName("caution")
    CAUTION(FujiBadgeStyle.CAUTION),

    @SerialName("negative")
    NEGATIVE(FujiBadgeStyle.NEGATIVE),

    @SerialName("neutral")
    NEUTRAL(FujiBadgeStyle.NEUTRAL),

    /**
     * Under default kotlinx decoding settings, a name outside these eight entries makes decoding
     * fail.
     */
    @SerialName("inverse")
    INVERSE(FujiBadgeStyle.INVERSE)
}
