/*
 * Holds the ChildDomainMapper and the DataChildDomainMapper as its two private constructor
 * dependencies.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

internal class DetailsDomainMapper(
    private val childDomainMapper: ChildDomainMapper,
    private val dataChildDomainMapper: DataChildDomainMapper,
)
