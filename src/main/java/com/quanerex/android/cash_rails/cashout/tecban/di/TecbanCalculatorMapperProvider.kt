/*
 * Assembles a TecbanCalculatorMapper from the button mapper held by TecbanModule, three calculator
 * collaborators from CalculatorDependencies and a track mapper. The first four are read through
 * their value properties, while the track mapper comes from a trackMapper() call.
 */
package com.quanerex.android.cash_rails.cashout.tecban.di

import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDependencies
import com.quanerex.android.cash_rails.cashout.tecban.data.mapper.TecbanCalculatorMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object TecbanCalculatorMapperProvider : () -> TecbanCalculatorMapper {

    override fun invoke(): TecbanCalculatorMapper {
        return TecbanCalculatorMapper(
            TecbanModule.tecbanButtonMapper.value,
            CalculatorDependencies.calculatorMapper.value,
            CalculatorDependencies.calculatorFeeMapper.value,
            CommonsDependencies.trackMapper(),
            CalculatorDependencies.calculatorTecbanMapperSource.value
        )
    }
}
