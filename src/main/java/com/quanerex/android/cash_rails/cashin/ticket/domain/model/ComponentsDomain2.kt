/*
 * Holds optional tracking data together with a required header, main section and list of buttons;
 * as a data class, it supplies equals, hashCode and copy.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class ComponentsDomain2(
    val tracks: TrackDomain?,
    val header: HeaderDomain2,
    val main: MainDomain,
    val buttons: List<ButtonDomain2>
) {
    // Printed under the name ComponentsDomain, without the numeric suffix.
    override fun toString(): String =
        "ComponentsDomain(tracks=$tracks, header=$header, main=$main, buttons=$buttons)"
}
