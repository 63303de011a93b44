/*
 * Reads a stored calculator amount and flow id from the supplied SharedPreferences, with defaults
 * when unset.
 */
package com.quanerex.android.cash_rails.business_component.calculator.data.preference

import android.content.SharedPreferences

class CalculatorPreferences(val sharedPreferences: SharedPreferences) {

    /**
     * Yields 0 when no amount is stored.
     */
    fun getAmount() = sharedPreferences.getFloat("calculator_amount", 0F)

    fun getFlowId() = sharedPreferences.getString("calculator_flow_id", "")
}
