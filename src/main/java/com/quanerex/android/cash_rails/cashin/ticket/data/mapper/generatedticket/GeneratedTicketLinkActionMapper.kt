/*
 * Wraps one InstructionFactory and must exist before GeneratedTicketMessageMapper, which takes it.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket

import com.quanerex.android.cash_rails.commons.data.mapper.InstructionFactory

class GeneratedTicketLinkActionMapper(val instructionFactory: InstructionFactory)
