/*
 * Pairs the component mapper bundle with a GeneratedTicketMapperFactory, and
 * GeneratedTicketTitleMapper receives it as childMapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket

class GeneratedTicketChildMapperBundle(
    val childDataDomainMapper: GeneratedTicketComponentMapperBundle,
    val childTypeDomainMapper: GeneratedTicketMapperFactory
)
