/*
 * Holds one TitleWithTrackMapper, and GeneratedTicketTitleMapper takes an instance of it as
 * dataMapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket

import com.quanerex.android.cash_rails.commons.data.mapper.component.TitleWithTrackMapper

class GeneratedTicketCollapsableMapper(val collapsableDataMapper: TitleWithTrackMapper)
