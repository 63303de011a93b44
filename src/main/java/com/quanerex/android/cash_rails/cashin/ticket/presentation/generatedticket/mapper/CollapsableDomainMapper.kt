/*
 * Keeps a TitleMapper and a TrackAttrsMapper privately, and DataChildDomainMapper takes an
 * instance as its only dependency.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal class CollapsableDomainMapper(
    private val titleDomainMapper: TitleMapper,
    private val trackAttrsMapper: TrackAttrsMapper,
)
