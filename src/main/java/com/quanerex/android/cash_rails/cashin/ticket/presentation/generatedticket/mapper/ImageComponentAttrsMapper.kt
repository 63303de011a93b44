/*
 * Publicly exposes the action and track mappers that ChildDomainMapper uses for the inner image of
 * an action image, to convert that image's instructions and track data.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketActionMapper
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal class ImageComponentAttrsMapper(
    val generatedTicketActionFactory: GeneratedTicketActionMapper,
    val trackAttrsMapper: TrackAttrsMapper,
)
