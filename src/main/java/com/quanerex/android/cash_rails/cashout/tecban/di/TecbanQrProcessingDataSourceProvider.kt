/*
 * Creates a TecbanQrProcessingDataSource on each invoke from the TecbanApi held in
 * TecbanModule.tecbanApi and the calculator preferences returned by CalculatorDependencies.
 */
package com.quanerex.android.cash_rails.cashout.tecban.di

import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDependencies
import com.quanerex.android.cash_rails.cashout.tecban.data.remote.TecbanQrProcessingDataSource

internal object TecbanQrProcessingDataSourceProvider : () -> TecbanQrProcessingDataSource {

    override fun invoke(): TecbanQrProcessingDataSource {
        return TecbanQrProcessingDataSource(
            TecbanModule.tecbanApi.value,
            CalculatorDependencies.calculatorPreferences()
        )
    }
}
