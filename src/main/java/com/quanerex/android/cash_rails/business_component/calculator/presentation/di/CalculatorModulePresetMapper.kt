/*
 * Creates a fresh CalculatorFeeMapper on every call, handing it the tracking mapper that
 * CommonsDependencies.trackMapper() returns at that moment.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.CalculatorFeeMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object CalculatorModulePresetMapper : () -> CalculatorFeeMapper {

    override fun invoke(): CalculatorFeeMapper {
        return CalculatorFeeMapper(
            CommonsDependencies.trackMapper(),
        )
    }
}
