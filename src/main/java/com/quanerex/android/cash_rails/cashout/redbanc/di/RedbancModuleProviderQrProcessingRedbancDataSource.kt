/*
 * Builds the Redbanc QR processing data source on each call, pairing the module's Redbanc API with
 * the calculator preferences from the calculator dependencies.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.di

import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDependencies
import com.quanerex.android.cash_rails.cashout.redbanc.data.remote.RedbancQrProcessingDataSource

internal object RedbancModuleProviderQrProcessingRedbancDataSource : Function0<RedbancQrProcessingDataSource> {

    override fun invoke(): RedbancQrProcessingDataSource {
        // Takes the same API and preferences as the QR scanner data source provider.
        return RedbancQrProcessingDataSource(
            redbancApi = RedbancModule.providerRedbancApi,
            calculatorPreferences = CalculatorDependencies.calculatorPreferences
        )
    }
}
