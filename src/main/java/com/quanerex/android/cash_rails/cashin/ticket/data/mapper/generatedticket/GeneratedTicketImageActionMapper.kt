/*
 * Groups a label mapper, an image mapper and instruction and track helpers, and the helpers repeat
 * the types imageDataMapper also holds.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket

import com.quanerex.android.cash_rails.commons.data.mapper.InstructionFactory
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelMapper

class GeneratedTicketImageActionMapper(
    val titleChildDataMapper: LabelMapper,
    val imageDataMapper: GeneratedTicketImageMapper,
    val instructionFactory: InstructionFactory,
    val trackMapper: TrackMapper
)
