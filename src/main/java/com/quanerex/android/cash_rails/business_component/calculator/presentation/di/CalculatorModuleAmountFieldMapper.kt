/*
 * Supplies a new CalculatorMapper on every call, built from CalculatorModule's validationMapper as
 * its only argument.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.CalculatorMapper

internal object CalculatorModuleAmountFieldMapper : () -> CalculatorMapper {

    override fun invoke(): CalculatorMapper {
        return CalculatorMapper(
            CalculatorModule.validationMapper,
        )
    }
}
