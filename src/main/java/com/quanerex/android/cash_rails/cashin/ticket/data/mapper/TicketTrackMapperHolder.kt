/*
 * Wraps a single TrackMapper, visible only inside this module, without adding logic.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal class TicketTrackMapperHolder(val trackMapper: TrackMapper)
