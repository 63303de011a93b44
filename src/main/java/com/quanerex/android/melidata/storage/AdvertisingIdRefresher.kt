package com.quanerex.android.melidata.storage

import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Reads the advertising id from Play services off the main thread and keeps it in the manager and
 * in storage. A limited ad tracking user or a failed read leaves the stored id unchanged.
 */
internal class AdvertisingIdRefresher(
    private val advertisingManager: AdvertisingManager,
) : Runnable {

    override fun run() {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(advertisingManager.context)
            val advertisingId = info.id
            if (!info.isLimitAdTrackingEnabled && !advertisingId.isNullOrEmpty()) {
                MelidataStorageManager.setAdvertisingId(advertisingManager.context, advertisingId)
                advertisingManager.id = advertisingId
            }
        } catch (e: Exception) {
            e.message
        } finally {
            advertisingManager.refreshing = false
        }
    }
}
