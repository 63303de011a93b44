package com.quanerex.android.cash_rails.commons.domain.model.component

import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 * Button domain model, used to display a button on the screen.
 * @property text the text to be displayed on the button
 * @property deeplink the deeplink of the button
 * @property accessibilityText the accessibility text of the button
 * @property hierarchy the hierarchy of the button
 * @property size the size of the button
 * @property icon the icon of the button
 * @property modifier the modifier of the button
 * @property alignmentIcon the horizontal alignment of the icon in the button
 * @property tracks the tracks of the button
 * @property instructions the instructions of the button
 */
data class IconButtonDomain(
    val text: String?,
    val deeplink: String?,
    val accessibilityText: String?,
    val hierarchy: String?,
    val size: String?,
    val icon: String?,
    val modifier: ModifierDomain?,
    val alignmentIcon: IconButtonAlignmentType,
    val tracks: TrackDomain?,
    val instructions: List<CashAction>?,
) {
    /**
     * Replaces the generated string and prints the prefix ButtonDomain, not IconButtonDomain. All
     * ten properties appear in declaration order. Null values print as null, alignmentIcon prints
     * as LEFT or RIGHT, and the instructions list is printed whole.
     */
    override fun toString(): String =
        "ButtonDomain(text=$text, deeplink=$deeplink, accessibilityText=$accessibilityText, " +
            "hierarchy=$hierarchy, size=$size, icon=$icon, modifier=$modifier, alignmentIcon=$alignmentIcon, " +
            "tracks=$tracks, instructions=$instructions)"
}
