/*
 * Describes a map entry button: title, deeplink and icon strings, an AndesButtonHierarchy, and
 * optional tracking data, with every field except tracks required.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class MapEntryButton(
    val title: String,
    val deeplink: String,
    val icon: String,
    val hierarchy: AndesButtonHierarchy,
    val tracks: TrackDomain?
) {
    /**
     * Prints as MapEntryButtonDomain.
     */
    override fun toString(): String =
        "MapEntryButtonDomain(title=$title, deeplink=$deeplink, icon=$icon, hierarchy=$hierarchy, tracks=$tracks)"
}
