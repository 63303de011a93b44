/*
 * Stores the "is_gps_required" flag with apply, for getGpsRequired to read back.
 */
package com.quanerex.android.cash_rails.map.data.local

suspend fun MapLocalDataSourceImpl.saveGpsRequired(isGpsRequired: Boolean) {
    preference.sharedPreferences.edit().putBoolean("is_gps_required", isGpsRequired).apply()
}
