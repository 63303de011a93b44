/*
 * Maps each serialized pill badge style name (brand, informative, positive, caution, negative and
 * neutral) to the matching design-system badge style. The banner pill reads this style through
 * value when it builds its pre-content.
 */
package com.quanerex.android.mp3.sdui.components.banner

import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BannerPillBadgeStyle(val value: FujiBadgeStyle) {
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
    NEUTRAL(FujiBadgeStyle.NEUTRAL)
}
