/*
 * Holds a CalculatorPreferences instance as a private property and declares no body or methods of
 * its own.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences

class CalculatorPreferenceUseCase(
    private val calculatorPreference: CalculatorPreferences
)
