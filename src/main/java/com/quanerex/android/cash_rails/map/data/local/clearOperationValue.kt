package com.quanerex.android.cash_rails.map.data.local

import com.bbpos.bbdevice.Y2

/**
 * Key "operation" must match the one getOperation reads and saveOperation writes.
 */
suspend fun MapLocalDataSourceImpl.clearOperationValue() {
    // Clears the stored operation value
    Y2.u(preference.sharedPreferences, "operation")
}
