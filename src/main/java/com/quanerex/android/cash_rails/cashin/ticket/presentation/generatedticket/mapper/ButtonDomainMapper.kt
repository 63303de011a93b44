/*
 * Keeps a GeneratedTicketActionMapper and a TrackAttrsMapper as private constructor dependencies,
 * and no other class in this package reads them from it.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketActionMapper
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal class ButtonDomainMapper(
    private val generatedTicketActionFactory: GeneratedTicketActionMapper,
    private val trackAttrsMapper: TrackAttrsMapper,
)
