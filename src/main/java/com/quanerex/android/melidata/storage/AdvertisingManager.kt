/*
 * Holds an advertising id, filled from MelidataStorageManager when blank, and refreshes it in the
 * background through AdvertisingIdRefresher.
 */
package com.quanerex.android.melidata.storage

import android.content.Context
import android.text.TextUtils
import java.util.concurrent.Executors

class AdvertisingManager(
    internal val context: Context,
) {
    internal var refreshing = false

    var id: String? = null
        get() {
            // A null or empty value is reloaded from storage on every read.
            if (TextUtils.isEmpty(field)) field = MelidataStorageManager.getAdvertisingId(context)
            return field
        }

    constructor(context: Context, id: String?) : this(context) {
        this.id = id
    }

    fun refreshId() {
        // Calls are skipped while refreshing stays true.
        if (!refreshing) {
            refreshing = true
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(AdvertisingIdRefresher(this))
        }
    }

    companion object
}
