/*
 * Writes the "first_execution_timer" flag with apply, so the disk write is asynchronous.
 */
package com.quanerex.android.cash_rails.map.data.local

suspend fun MapLocalDataSourceImpl.saveFirstExecutionTimer(firstExecutionTimer: Boolean) {
    preference.sharedPreferences.edit().putBoolean("first_execution_timer", firstExecutionTimer).apply()
}
