/*
 * Wraps a TrackAttrsMapper for the ticket container and exposes it as a public property.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.container.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

class ContainerMapper (
    val trackAttrsMapper: TrackAttrsMapper
)
