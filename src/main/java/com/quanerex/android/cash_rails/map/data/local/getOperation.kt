/*
 * Reads the "operation" string, turning a missing or null value into "".
 */
package com.quanerex.android.cash_rails.map.data.local

suspend fun MapLocalDataSourceImpl.getOperation(): String {
    return preference.sharedPreferences.getString("operation", "").orEmpty()
}
