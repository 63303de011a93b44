/*
 * Passes the preferences, the "search_radius" key and the radius string, unchanged, to u.q.
 */
package com.quanerex.android.cash_rails.map.data.local

import com.google.firebase.perf.config.u

suspend fun MapLocalDataSourceImpl.saveSearchRadius(searchRadius: String) {
    // Stores the search radius value
    u.q(preference.sharedPreferences, "search_radius", searchRadius)
}
