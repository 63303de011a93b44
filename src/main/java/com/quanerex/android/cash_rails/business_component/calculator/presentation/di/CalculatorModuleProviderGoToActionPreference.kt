/*
 * Creates a GoToActionPreference on CalculatorModule.provideSharedPreferences, the same reference
 * CalculatorPreferences is given, so both work against one preference source.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.GoToActionPreference

internal object CalculatorModuleProviderGoToActionPreference : () -> GoToActionPreference {

    override fun invoke(): GoToActionPreference {
        return GoToActionPreference(
            CalculatorModule.provideSharedPreferences
        )
    }
}
