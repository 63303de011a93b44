/*
 * Creates the Redbanc QR scanner data source on each call from the module's Redbanc API and the
 * calculator preferences in the calculator dependencies.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.di

import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDependencies
import com.quanerex.android.cash_rails.cashout.redbanc.data.remote.RedbancQrScannerDataSource

internal object RedbancModuleProviderQrScannerRedbancDataSource : Function0<RedbancQrScannerDataSource> {

    override fun invoke(): RedbancQrScannerDataSource {
        return RedbancQrScannerDataSource(
            redbancApi = RedbancModule.providerRedbancApi,
            calculatorPreferences = CalculatorDependencies.calculatorPreferences
        )
    }
}
