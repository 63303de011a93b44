/*
 * Reads the "first_execution_timer" flag, returning true when none is stored.
 */
package com.quanerex.android.cash_rails.map.data.local

suspend fun MapLocalDataSourceImpl.getFirstExecutionTimer(): Boolean {
    return preference.sharedPreferences.getBoolean("first_execution_timer", true)
}
