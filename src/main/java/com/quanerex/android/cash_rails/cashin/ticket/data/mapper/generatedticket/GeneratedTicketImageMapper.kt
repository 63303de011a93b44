/*
 * Holds an InstructionFactory and a TrackMapper, and an instance is required to construct
 * GeneratedTicketImageActionMapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket

import com.quanerex.android.cash_rails.commons.data.mapper.InstructionFactory
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

class GeneratedTicketImageMapper(
    val instructionFactory: InstructionFactory,
    val trackMapper: TrackMapper
)
