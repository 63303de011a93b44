/*
 * Holds only the link action mapper and adds no logic.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket

class GeneratedTicketMessageMapper(val linkActionMapper: GeneratedTicketLinkActionMapper)
