/*
 * Reads "search_radius" as text, giving "3000.0" when it is absent or null.
 */
package com.quanerex.android.cash_rails.map.data.local

suspend fun MapLocalDataSourceImpl.getSearchRadius(): String {
    return preference.sharedPreferences.getString("search_radius", "3000.0")
        ?: "3000.0"
}
