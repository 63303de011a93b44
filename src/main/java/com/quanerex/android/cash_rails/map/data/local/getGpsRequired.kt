/*
 * Reads the "is_gps_required" flag, returning false until saveGpsRequired stores one.
 */
package com.quanerex.android.cash_rails.map.data.local

suspend fun MapLocalDataSourceImpl.getGpsRequired(): Boolean {
    return preference.sharedPreferences.getBoolean("is_gps_required", false)
}
