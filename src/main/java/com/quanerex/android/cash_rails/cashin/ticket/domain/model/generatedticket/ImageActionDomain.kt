/*
 * Describes an image-based action: a title and an image plus a list of CashAction instructions and
 * tracking data, each of which may be null.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket

import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.domain.model.component.TitleDomain
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

internal data class ImageActionDomain(
    val title: TitleDomain?,
    val image: ImageDomain?,
    val instructions: List<CashAction>?,
    val track: TrackDomain?
)
