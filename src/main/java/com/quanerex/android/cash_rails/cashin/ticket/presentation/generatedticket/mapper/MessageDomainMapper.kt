/*
 * Exposes a GeneratedTicketActionHolder, which ChildDomainMapper uses to reach the action mapper
 * for message link instructions.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketActionHolder

internal class MessageDomainMapper(
    val linkActionDomainMapper: GeneratedTicketActionHolder,
)
