/*
 * Describes an image by its key, with the CashAction instructions and tracking data attached to
 * it.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket

import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

internal data class ImageDomain(
    val key: String?,
    val instructions: List<CashAction>?,
    val track: TrackDomain?
)
