/*
 * Creates a TecbanQrScannerDataSource on each invoke from the same two inputs as the processing
 * source: TecbanModule's tecbanApi value and the calculator preferences.
 */
package com.quanerex.android.cash_rails.cashout.tecban.di

import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDependencies
import com.quanerex.android.cash_rails.cashout.tecban.data.remote.TecbanQrScannerDataSource

internal object TecbanQrScannerDataSourceProvider : () -> TecbanQrScannerDataSource {

    override fun invoke(): TecbanQrScannerDataSource {
        return TecbanQrScannerDataSource(
            TecbanModule.tecbanApi.value,
            CalculatorDependencies.calculatorPreferences()
        )
    }
}
