/*
 * On IO, answers a read request by broadcasting the stored Android ID to the sync package, but
 * only once the store is marked synced.
 */
package com.quanerex.android.devices_sdk.devices

import android.content.Intent
import com.quanerex.android.devices_sdk.devices.repository.LocalAndroidIdStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RemoteAndroidIdSync.Handler.resolveReadRequest() = withContext(Dispatchers.IO) {
    // The cast throws ClassCastException if store is any other implementation.
    val localStore = store as LocalAndroidIdStore
    // The synced flag is read from preferences once and cached afterwards
    if (localStore.synced == null) {
        localStore.synced = localStore.preferences.getBoolean("pref_synced", false)
    }
    // A flag still null counts as not synced, so nothing is sent.
    if (localStore.synced ?: false) {
        context.sendBroadcast(
            Intent("com.quanerex.android.devices_sdk.devices.action.SYNC_ANDROID_ID_READ_RESPONSE").apply {
                setPackage(SyncPackageResolver.syncPackageName(context))
                putExtra("com.quanerex.android.devices_sdk.devices.extra.android_id", store.readAndroidId())
            },
        )

        finishSync(context)
    }
}
