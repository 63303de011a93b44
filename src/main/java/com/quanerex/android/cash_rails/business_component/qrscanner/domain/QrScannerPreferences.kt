/*
 * Holds a CalculatorPreferences reference in a private property; the class declares no members, so
 * it has no behaviour of its own.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.domain

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences

internal class QrScannerPreferences(
    private val calculatorPreference: CalculatorPreferences
)
