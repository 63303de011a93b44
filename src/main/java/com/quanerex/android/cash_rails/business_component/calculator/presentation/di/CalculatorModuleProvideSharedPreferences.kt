/*
 * Opens the app-private preference file named calculator_preference through the application
 * context; Android returns the same SharedPreferences object for the same name, so repeated calls
 * share one store.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.cash_rails.commons.di.AppContextProvider

internal object CalculatorModuleProvideSharedPreferences : () -> SharedPreferences {

    override fun invoke(): SharedPreferences {
        return AppContextProvider
            .context()
            .getSharedPreferences(
                "calculator_preference",
                Context.MODE_PRIVATE
            )
    }
}
