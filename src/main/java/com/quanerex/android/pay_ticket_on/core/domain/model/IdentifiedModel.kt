package com.quanerex.android.pay_ticket_on.core.domain.model

/**
 * Base class for domain models that carry an id
 */
abstract class IdentifiedModel(val id: String) : TicketDomainModel()
