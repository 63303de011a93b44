/*
 * Share component data: image, message, tracks and accessibility text, all nullable, so every
 * reader must handle absence.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class ShareApiModel(
    val image: String?,
    val message: String?,
    val tracks: TrackApiModel?,
    val accessibilityText: String?
)
