/*
 * Immutable floating action button model with a title, a collapsed flag, a deeplink and optional
 * tracking data.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class ButtonFab(
    val title: String,
    val collapsed: Boolean,
    val tracks: TrackDomain?,
    val deeplink: String
) {
    /**
     * Printed under the name ButtonFabDomain.
     */
    override fun toString(): String {
        return "ButtonFabDomain(title=$title, collapsed=$collapsed, tracks=$tracks, deeplink=$deeplink)"
    }
}
