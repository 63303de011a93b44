/*
 * Describes one filter tag with its target, label, accessibility text, selected state and tracking
 * data.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class Tag2(
    val target: String?,
    val label: String?,
    val accessibilityText: String?,
    val isSelected: Boolean?,
    val track: TrackDomain?
) {
    /**
     * Every field is nullable, so isSelected can be true, false or null, and toString prints it
     * under TagDomain.
     */
    override fun toString(): String {
        return "TagDomain(" +
            "target=" + target + ", " +
            "label=" + label + ", " +
            "accessibilityText=" + accessibilityText + ", " +
            "isSelected=" + isSelected + ", " +
            "track=" + track +
            ")"
    }
}
