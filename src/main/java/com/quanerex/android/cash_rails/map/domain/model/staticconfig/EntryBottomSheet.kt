/*
 * Immutable bottom sheet content: a title, optional accessibility text, labels, swipe action, two
 * buttons and tracking data, where null marks an absent part.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class EntryBottomSheet(
    val title: String,
    val accessibilityText: String?,
    val odr: String,
    val labels: List<Label2>?,
    val swipeAction: SwipeActionDomain?,
    val primaryButton: MapEntryButton?,
    val secondaryButton: MapEntryButton?,
    val tracks: TrackDomain?
) {
    /**
     * Prints as EntryBottomSheetDomain rather than the class name, while equals, hashCode and copy
     * stay generated.
     */
    override fun toString(): String =
        "EntryBottomSheetDomain(title=$title, accessibilityText=$accessibilityText, odr=$odr, labels=$labels, " +
            "swipeAction=$swipeAction, primaryButton=$primaryButton, secondaryButton=$secondaryButton, tracks=$tracks)"
}
