/*
 * Deserializes the JSON badge color string "accent" into an enum entry whose value carries the
 * matching design-system badge color for the contact row.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactBadgeColor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON colors for a "pill"-styled Badge.
 */
@Serializable
enum class ListRowContactBadgeColor(val value: FujiListRowContactBadgeColor) {
    @SerialName(value = "accent") ACCENT(FujiListRowContactBadgeColor.ACCENT),
}
