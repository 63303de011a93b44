/*
 * Location modal content: title, image and description, a close button and a required button pair,
 * with tracking data that may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.initconfig

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

internal data class LocationModalDomain(
    val track: TrackDomain?,
    val title: String,
    val image: String,
    val description: String,
    val closeButton: ButtonDomain2,
    val buttons: ButtonsDomain,
)
