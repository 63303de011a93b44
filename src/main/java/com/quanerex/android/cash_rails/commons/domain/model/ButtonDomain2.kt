package com.quanerex.android.cash_rails.commons.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 * Button domain model, used to display a button on the screen.
 * @property action the action of the button
 * @property target the target of the button
 * @property text the text of the button
 * @property accessibilityText the accessibility text of the button
 * @property icon the icon of the button
 * @property hierarchy the hierarchy of the button
 * @property tracks the tracks of the button
 */
data class ButtonDomain2(
    val action: String,
    val target: String,
    val text: String,
    val accessibilityText: String,
    val icon: String,
    val hierarchy: String,
    val tracks: TrackDomain?,
) {
    /**
     * Replaces the generated data class string. The printed name is ButtonDomain rather than
     * ButtonDomain2, so log lines for this class carry the same prefix as other button types.
     */
    override fun toString(): String =
        "ButtonDomain(action=$action, target=$target, text=$text, accessibilityText=$accessibilityText, " +
            "icon=$icon, hierarchy=$hierarchy, tracks=$tracks)"
}
