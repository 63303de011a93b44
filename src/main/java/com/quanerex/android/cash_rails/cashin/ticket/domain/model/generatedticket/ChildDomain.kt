/*
 * Pairs a child's kind with its payload; either may be null.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket

internal data class ChildDomain(
    val type: ChildType?,
    val data: ChildDataDomain?
)
