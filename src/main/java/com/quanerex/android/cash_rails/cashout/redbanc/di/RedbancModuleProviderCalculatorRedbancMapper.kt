/*
 * Assembles the Redbanc calculator mapper from the module's button mapper, three mappers from the
 * calculator dependencies and the commons track mapper.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.di

import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDependencies
import com.quanerex.android.cash_rails.cashout.redbanc.data.mapper.RedbancCalculatorMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object RedbancModuleProviderCalculatorRedbancMapper : Function0<RedbancCalculatorMapper> {

    override fun invoke(): RedbancCalculatorMapper {
        // The calculator, fee and Tecban mappers are unwrapped with .value each time this provider
        // runs, while the button mapper is read from RedbancModule, so that provider must be
        // usable before this one.
        return RedbancCalculatorMapper(
            redbancButtonMapper = RedbancModule.providerButtonMapper,
            calculatorMapper = CalculatorDependencies.calculatorMapper.value,
            calculatorFeeMapper = CalculatorDependencies.calculatorFeeMapper.value,
            trackMapper = CommonsDependencies.trackMapper,
            tecbanCalculatorMapper = CalculatorDependencies.calculatorTecbanMapperSource.value
        )
    }
}
