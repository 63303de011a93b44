/*
 * Passes the preferences, the "operation" key and the value to u.q.
 */
package com.quanerex.android.cash_rails.map.data.local

import com.google.firebase.perf.config.u

suspend fun MapLocalDataSourceImpl.saveOperation(operation: String) {
    // Stores the operation value
    u.q(preference.sharedPreferences, "operation", operation)
}
