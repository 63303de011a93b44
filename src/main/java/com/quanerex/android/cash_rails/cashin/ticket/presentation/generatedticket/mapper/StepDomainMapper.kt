/*
 * Exposes the LabelDomainMapper that ChildDomainMapper uses to map each step's label.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

internal class StepDomainMapper(
    val labelDomainMapper: LabelDomainMapper,
)
