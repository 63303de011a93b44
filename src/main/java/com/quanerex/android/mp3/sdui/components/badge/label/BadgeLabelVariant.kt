/*
 * Maps the JSON strings "icon" and "dot" to FujiBadgeLabelVariant constants, which the renderer
 * reads through value.
 */
package com.quanerex.android.mp3.sdui.components.badge.label

import com.quanerex.android.mp3.components.badge.label.FujiBadgeLabelVariant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BadgeLabelVariant(val value: FujiBadgeLabelVariant) {
    /**
     * ICON is the default when params omit variant.
     */
    @SerialName("icon")
    ICON(FujiBadgeLabelVariant.ICON),

    @SerialName("dot")
    DOT(FujiBadgeLabelVariant.DOT)
}
