/*
 * Describes a button from the API: its text, deeplink, accessibility text, styling, icons,
 * modifier, tracking payload and instructions. Only hierarchy and size are non-null, so building
 * one needs both. Its toString lists every field in declaration order.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class ButtonApiModel2(
    val text: String?,
    val deeplink: String?,
    val accessibilityText: String?,
    val hierarchy: String,
    val size: String,
    val icon: String?,
    val alignmentIcon: String?,
    val modifier: ModifierApiModel?,
    val tracks: TrackApiModel?,
    val instructions: List<InstructionApiModel>?
) {
    // Reports the API model name rather than the class name.
    override fun toString(): String =
        "ButtonApiModel2(text=$text, deeplink=$deeplink, accessibilityText=$accessibilityText, " +
            "hierarchy=$hierarchy, size=$size, icon=$icon, alignmentIcon=$alignmentIcon, " +
            "modifier=$modifier, tracks=$tracks, instructions=$instructions)"
}
