/*
 * Answers a peer's read request. If the store is marked synced, it sends its Android ID to the
 * package SyncPackageResolver picks and tells local listeners through SYNCED_ACTION_NAME.
 */
package com.quanerex.android.devices_sdk.devices

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quanerex.android.devices_sdk.devices.repository.AndroidIdStore

internal suspend fun RemoteAndroidIdSync.Handler.resolveReadRequest() {
    val store = androidIdRepository as AndroidIdStore
    // The synced flag is read from preferences once and then cached.
    if (store.synced == null) {
        store.synced = store.preferences.getBoolean("pref_synced", false)
    }
    // A stored false or a missing preference leaves synced false, so nothing is broadcast.
    if (store.synced ?: false) {
        context.sendBroadcast(
            Intent("com.quanerex.android.devices_sdk.devices.action.SYNC_ANDROID_ID_READ_RESPONSE").apply {
                setPackage(SyncPackageResolver.resolve(context))

                putExtra("com.quanerex.android.devices_sdk.devices.extra.android_id", store.androidId)
            }
        )

        LocalBroadcastManager
            .getInstance(context)
            .sendBroadcast(Intent(DevicesSdk.SYNCED_ACTION_NAME))
    }
}
