package com.quanerex.android.cash_rails.map.data.local

import com.bbpos.bbdevice.Y2

/**
 * Key "search_radius" must match getSearchRadius and saveSearchRadius.
 */
suspend fun MapLocalDataSourceImpl.clearSearchRadiusValue() {
    // Clears the stored search radius value
    Y2.u(preference.sharedPreferences, "search_radius")
}
