/*
 * Joins the child mapper bundle with the collapsable mapper, and both are required.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket

class GeneratedTicketTitleMapper(
    val childMapper: GeneratedTicketChildMapperBundle,
    val dataMapper: GeneratedTicketCollapsableMapper
)
