package com.quanerex.android.cash_rails.cashin.ticket.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 * Only tracks may be null. The custom toString does not change equals or hashCode, which still
 * compare all four fields.
 */
data class ButtonDomain2(
    val hierarchy: String,
    val title: String,
    val target: String,
    val tracks: TrackDomain?
) {
    // Printed under the name ButtonDomain, without the numeric suffix.
    override fun toString(): String =
        "ButtonDomain(hierarchy=$hierarchy, title=$title, target=$target, tracks=$tracks)"
}
