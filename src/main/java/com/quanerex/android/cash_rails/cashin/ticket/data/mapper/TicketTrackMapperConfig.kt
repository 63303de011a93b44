/*
 * Holds one TrackMapper, and its empty companion adds nothing but can host companion extensions.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal class TicketTrackMapperConfig(val trackMapper: TrackMapper) {

    companion object
}
