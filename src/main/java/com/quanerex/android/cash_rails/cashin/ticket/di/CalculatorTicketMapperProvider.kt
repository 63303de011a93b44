/*
 * Assembles a CalculatorTicketMapper from the ticket module's button mapper, three calculator
 * mappers exposed by CalculatorDependencies, and a CommonsDependencies track mapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDependencies
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.CalculatorTicketMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object CalculatorTicketMapperProvider : () -> CalculatorTicketMapper {

    override operator fun invoke(): CalculatorTicketMapper {
        // The arguments are positional, so their order must match the CalculatorTicketMapper
        // constructor parameters.
        return CalculatorTicketMapper(
            TicketDataModule.buttonMapper.value,
            CalculatorDependencies.calculatorMapper.value,
            CalculatorDependencies.calculatorFeeMapper.value,
            CommonsDependencies.trackMapper(),
            CalculatorDependencies.calculatorTecbanMapperSource.value
        )
    }
}
