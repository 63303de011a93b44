/*
 * Caches the sticky ACTION_BATTERY_CHANGED intent so frequent callers don't query the system every
 * time.
 */
package com.quanerex.android.devices_sdk.devices.features

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class BatteryIntentProvider {
    private var cachedBatteryIntent: Intent? = null
    private var lastFetchTimeMillis: Long = 0

    // Re-reads the sticky battery intent at most once every five seconds.
    fun getBatteryIntent(ctx: Context): Intent? {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: after a fetch at 1000 ms, a call at 6000 ms still returns the cache, while a
        // call at 6001 ms fetches again.
        if (cachedBatteryIntent == null ||
            currentTimeMillis - lastFetchTimeMillis > 5000
        ) {
            // A null receiver registers nothing and only returns the current sticky battery
            // intent, or null if there is none. A null result leaves the cache empty, so the next
            // call queries again.
            cachedBatteryIntent =
                ctx.registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                )
            lastFetchTimeMillis = currentTimeMillis
        }
        return cachedBatteryIntent
    }
}
