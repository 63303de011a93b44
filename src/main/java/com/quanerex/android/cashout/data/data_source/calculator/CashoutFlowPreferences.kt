/*
 * Reads from SharedPreferences which flow the cashout started from. If nothing is stored, or the
 * read returns null, the result falls back to "map".
 */
package com.quanerex.android.cashout.data.data_source.calculator

import android.content.SharedPreferences

class CashoutFlowPreferences(private val preferences: SharedPreferences) {

    fun getFlowStarted(): String {
        return preferences.getString(KEY_CASHOUT_FLOW_STARTED, MAP_KEY) ?: MAP_KEY
    }

    companion object {
        // Default flow origin
        const val MAP_KEY = "map"

        private const val KEY_CASHOUT_FLOW_STARTED = "cashout_flow_started"
    }
}
