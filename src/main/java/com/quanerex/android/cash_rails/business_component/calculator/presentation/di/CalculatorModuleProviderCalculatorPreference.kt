/*
 * Builds CalculatorPreferences on CalculatorModule.provideSharedPreferences, the same dependency
 * GoToActionPreference receives, so both read and write through one source.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences

internal object CalculatorModuleProviderCalculatorPreference : () -> CalculatorPreferences {

    override fun invoke(): CalculatorPreferences {
        return CalculatorPreferences(
            CalculatorModule.provideSharedPreferences
        )
    }
}
