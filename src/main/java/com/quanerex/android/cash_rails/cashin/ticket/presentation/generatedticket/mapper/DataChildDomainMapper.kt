/*
 * Wraps a CollapsableDomainMapper, and DetailsDomainMapper receives an instance as a dependency.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

internal class DataChildDomainMapper(
    private val collapsableDomainMapper: CollapsableDomainMapper,
)
