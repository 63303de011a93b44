/*
 * Builds a new SaveQrDataUseCase on every call, backed by
 * CalculatorModule.providerCalculatorPreference, so QR data is stored through
 * CalculatorPreferences.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.calculator.domain.SaveQrDataUseCase

internal object CalculatorModuleSaveQrDataUseCase : () -> SaveQrDataUseCase {

    override fun invoke(): SaveQrDataUseCase {
        return SaveQrDataUseCase(
            CalculatorModule.providerCalculatorPreference,
        )
    }
}
