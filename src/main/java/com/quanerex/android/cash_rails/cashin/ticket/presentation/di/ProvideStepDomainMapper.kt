/*
 * Builds a StepDomainMapper from the module's LabelDomainMapper, the same dependency that the
 * title mapper provider passes.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.StepDomainMapper

internal object ProvideStepDomainMapper : () -> StepDomainMapper {

    override fun invoke(): StepDomainMapper {
        return StepDomainMapper(TicketPresentationModule.labelDomainMapper)
    }
}
